/*
 * Keeps one shared listener that turns the phone's position into a city id. start first tries each
 * enabled provider's last known position and otherwise subscribes for updates, and each later
 * position goes through locate as well. locate asks the Geocoder for one address and matches its
 * locality, or its admin area when the locality is missing, against the cached city list. On a
 * match it stores the id in AppContext.GPS_CITY_CODE and removes this listener from all providers.
 * onDestroy removes the listener and drops the shared instance, so the next get builds a new one.
 */
package com.fenlavio.app.map;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.fenlavio.AppContext;

import java.io.IOException;
import java.util.List;

/**
 * Finds the city that the phone is in: the phone's position, its address from the Geocoder, and
 * that address's city in the downloaded city list. The result is AppContext.GPS_CITY_CODE.
 */
public class MapUtil implements LocationListener {

    private static MapUtil instance;
    private final LocationManager manager;
    private final Geocoder geocoder;

    private MapUtil(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        geocoder = new Geocoder(context.getApplicationContext());
    }

    public static MapUtil get(Context context) {
        if (instance == null) {
            instance = new MapUtil(context);
        }
        return instance;
    }

    /**
     * Tries the last known position, then listens until a position gives a known city.
     */
    public void start() {
        try {
            // Only enabled providers are tried. A last position that resolves to a city returns at
            // once, before any later provider is subscribed.
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && locate(last)) {
                    return;
                }
                // Asks for updates every second with no minimum distance. The same listener is
                // registered for each provider, so the single removeUpdates call in locate stops
                // them all.
                manager.requestLocationUpdates(provider, 1000, 0, this);
            }
        } catch (SecurityException e) {
            // Thrown when location permission is missing, and the lookup is then given up.
            e.printStackTrace();
        }
    }

    public void onDestroy() {
        manager.removeUpdates(this);
        instance = null;
    }

    private boolean locate(Location location) {
        try {
            List<Address> list = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (list == null || list.isEmpty()) {
                return false;
            }
            Address address = list.get(0);
            AreaEntity city = AreaUtil.findCity(null, address.getLocality() != null ? address.getLocality() : address.getAdminArea());
            if (city == null) {
                return false;
            }
            AppContext.GPS_CITY_CODE = city.id;
            manager.removeUpdates(this);
            return true;
        } catch (IOException e) {
            // A Geocoder failure counts as no match, so listening goes on until another position
            // arrives.
            return false;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        locate(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
