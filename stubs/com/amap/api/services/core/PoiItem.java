// Stands in for AMap's place search, which needs AMap's server: one place that a search found.
package com.amap.api.services.core;

public class PoiItem {
    private final String title;
    private final LatLonPoint latLonPoint;
    private final String snippet;

    public PoiItem(String title, LatLonPoint latLonPoint, String snippet) {
        this.title = title;
        this.latLonPoint = latLonPoint;
        this.snippet = snippet;
    }

    public String getTitle() {
        return title;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    /**
     * The place's keyword (公交, 学校, 医院 or 购物).
     */
    public String getSnippet() {
        return snippet;
    }
}
