/* Stand-in for the ray UI library's intent helpers: dialer, browser and file Uris. */
package ray.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import ray.ui.BaseRxActivity;

public class IntentHelper {

    private IntentHelper() {
    }

    /** Opens the dialer with the number filled in. */
    public static void dial(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone)));
        start(context, intent);
    }

    /** Opens the url in a browser, started from the application context. */
    public static void openBrowse(String url) {
        Context context = application();
        if (context == null || url == null) {
            return;
        }
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static Uri uriFromFile(Context context, File file) {
        return Uri.fromFile(file);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static Context application() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Context) {
                return (Context) app;
            }
        } catch (Exception ignored) {
            // fall back to the application recorded by the base activity
        }
        return BaseRxActivity.sApplication;
    }
}
