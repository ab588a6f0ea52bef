/* Stand-in for the ray UI library's dialog helper: an OK/cancel confirmation. */
package ray.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class DialogUtil {

    private DialogUtil() {
    }

    /** Shows the message with OK (runs onOk) and cancel buttons. */
    public static AlertDialog confirm(Context context, String message, DialogInterface.OnClickListener onOk) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(ray.R.string.lib_ok, onOk)
                .setNegativeButton(ray.R.string.lib_cancel, null)
                .show();
    }
}
