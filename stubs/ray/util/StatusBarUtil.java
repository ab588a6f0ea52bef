/* Stand-in for the ray UI library's status bar helper: dark status bar icons (light mode). */
package ray.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /** Asks for dark status bar icons on a light background (API 23 and later). */
    public static void setLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
