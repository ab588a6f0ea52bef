// Stands in for AMap's place search, which needs AMap's server: the places one search found.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiResult {
    private final ArrayList<PoiItem> pois;

    PoiResult(List<PoiItem> pois) {
        this.pois = new ArrayList<>(pois);
    }

    /**
     * Nearest first when the search had a bound; empty, never null, when nothing matched.
     */
    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}
