// Stands in for AMap's place search, which needs AMap's server. It searches the places listed in
// the class-path resource /com/amap/api/services/poi.json instead.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Keyword search over a fixed list of places. A place matches when its keyword or its title
 * contains the query keyword (the category when the keyword is empty) and, when a bound is set,
 * lies within the bound's radius of its centre. rCode is 1000 when the search ran (the result
 * may still be empty) and 1900 when the place list could not be read.
 */
public class PoiSearch {
    static final String DATA = "/com/amap/api/services/poi.json";
    private static List<Place> places;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Searches now and hands the answer to the listener later on the main thread, as a network
     * answer would arrive. Nothing is delivered when no listener is set.
     */
    public void searchPOIAsyn() {
        final OnPoiSearchListener target = listener;
        if (target == null) return;
        PoiResult result = null;
        int rCode = 1000;
        try {
            result = new PoiResult(search());
        } catch (RuntimeException e) {
            rCode = 1900;
        }
        final PoiResult answer = result;
        final int code = rCode;
        handler.post(() -> target.onPoiSearched(answer, code));
    }

    private List<PoiItem> search() {
        String word = query == null ? null
                : TextUtils.isEmpty(query.keyword) ? query.category : query.keyword;
        List<PoiItem> found = new ArrayList<>();
        if (TextUtils.isEmpty(word)) return found;
        final LatLonPoint centre = bound == null ? null : bound.centre;
        for (Place p : loadPlaces()) {
            if (p.title == null || p.keyword == null) continue;
            if (!p.keyword.contains(word) && !p.title.contains(word)) continue;
            LatLonPoint point = new LatLonPoint(p.lat, p.lng);
            if (centre != null && distance(centre, point) > bound.radius) continue;
            found.add(new PoiItem(p.title, point, p.keyword));
        }
        if (centre != null)
            Collections.sort(found, Comparator.comparingDouble(i -> distance(centre, i.getLatLonPoint())));
        return found;
    }

    /** Great-circle (haversine) distance in metres. */
    static double distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static synchronized List<Place> loadPlaces() {
        if (places != null) return places;
        InputStream in = PoiSearch.class.getResourceAsStream(DATA);
        if (in == null) throw new IllegalStateException("missing " + DATA);
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            List<Place> list = new Gson().fromJson(reader, new TypeToken<List<Place>>() {}.getType());
            places = list == null ? Collections.<Place>emptyList() : list;
            return places;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One entry of the place list. */
    static class Place {
        String title;
        String keyword;
        double lat;
        double lng;
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword;
        final String category;
        /** Not used: the bound, not the city, limits this search. */
        final String city;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }
    }

    public static class SearchBound {
        final LatLonPoint centre;
        final int radius;

        /** A circle around centre; radius in metres. */
        public SearchBound(LatLonPoint centre, int radiusMeters) {
            this.centre = centre;
            this.radius = radiusMeters;
        }
    }
}
