/*
 * Stores string values in a private preferences file named "app_cache" behind one shared instance.
 * getInstance returns null until init has run, and each write is saved with apply, which does not
 * wait for the disk.
 */
package com.fenlavio;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept across starts (the token, the user, the chosen city), in the app's preferences.
 */
public class AppCache {

    private static AppCache instance;
    private final SharedPreferences prefs;

    private AppCache(Context context) {
        prefs = context.getSharedPreferences("app_cache", Context.MODE_PRIVATE);
    }

    static void init(Context context) {
        instance = new AppCache(context);
    }

    public static AppCache getInstance() {
        return instance;
    }

    public String getString(String key) {
        // Returns null for a key that was never stored or has been removed.
        return prefs.getString(key, null);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
