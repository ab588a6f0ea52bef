package com.fenlavio.ui.house;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.fenlavio.AppContext;
import com.fenlavio.R;
import com.fenlavio.http.entity.DetailInfo;
import com.fenlavio.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Map around AppContext.HOUSE_LOCATION with the places of one catalog marked. The catalog comes
 * from the "data" argument (a HouseMap tab) or from the checked radio button (radioN searches
 * MapTab idx N-1).
 */
public class HousePoi extends BaseFragment implements PoiSearch.OnPoiSearchListener {
    /** Search radius around the house, in metres. */
    private static final int RADIUS = 2000;

    @BindView(R.id.map)
    MapView mMapView;
    private AMap aMap;
    /** Markers of the last search; the house marker is not in here and stays. */
    private final List<Marker> poiMarkers = new ArrayList<>();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind() sets mMapView to null, so this call is skipped once the bindings are cleared.
        if (mMapView != null)
            mMapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.house_poi;
    }

    @Override
    protected void initView() {
        super.initView();
        if (aMap == null)
            aMap = mMapView.getMap();
        DetailInfo.LocationBean house = AppContext.HOUSE_LOCATION;
        if (house != null) {
            LatLng latLng = new LatLng(house.lat, house.lng);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
            aMap.addMarker(new MarkerOptions().position(latLng).title(house.address));
        }
        // HouseMap passes its tab's catalog as a plain string; the page opened alone has none.
        String catalog = getArguments() == null ? null : getArguments().getString("data");
        if (catalog != null)
            search(catalog);
        else
            ((RadioButton) getView().findViewById(R.id.radio1)).setChecked(true);
    }

    public void onTabChecked(CompoundButton button, boolean isChecked) {
        // The tag holds the MapTab idx (radio1 = 0).
        if (isChecked)
            search(HouseMap.MapTab.getTabByIdx(Integer.parseInt(button.getTag().toString())).catalog);
    }

    private void search(String catalog) {
        DetailInfo.LocationBean house = AppContext.HOUSE_LOCATION;
        if (house == null) return;
        PoiSearch poiSearch = new PoiSearch(getCtx(), new PoiSearch.Query(catalog, "", house.city));
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(house.lat, house.lng), RADIUS));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // The answer may arrive after the view is gone.
        if (mMapView == null) return;
        for (Marker marker : poiMarkers)
            marker.remove();
        poiMarkers.clear();
        if (rCode != 1000 || result == null || result.getPois().isEmpty()) {
            toast("附近没有找到相关地点");
            return;
        }
        for (PoiItem item : result.getPois()) {
            LatLonPoint point = item.getLatLonPoint();
            Marker marker = aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(point.getLatitude(), point.getLongitude()))
                    .title(item.getTitle()).snippet(item.getSnippet()));
            if (marker != null)
                poiMarkers.add(marker);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
    }
}
