/* Stand-in for the ray UI library's form helpers: empty-field check, int tags, money format and
 * password visibility toggle. */
package ray.util;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CheckUtil {

    private CheckUtil() {
    }

    /**
     * The hint of the first field whose trimmed text is empty (a general message when it has no
     * hint); null when every field has text.
     */
    public static String isEmpty(TextView... fields) {
        if (fields == null) {
            return null;
        }
        for (TextView field : fields) {
            if (field == null) {
                continue;
            }
            CharSequence text = field.getText();
            if (text == null || text.toString().trim().isEmpty()) {
                CharSequence hint = field.getHint();
                return TextUtils.isEmpty(hint) ? "请填写完整信息" : hint.toString();
            }
        }
        return null;
    }

    /** The view's tag (e.g. the String "1") as an int; 0 without a tag. */
    public static int getIntTag(View view) {
        Object tag = view.getTag();
        if (tag == null) {
            return 0;
        }
        if (tag instanceof Number) {
            return ((Number) tag).intValue();
        }
        return Integer.parseInt(tag.toString().trim());
    }

    /** A number string with two decimals: "12.5" gives "12.50"; null, empty or not a number gives "0.00". */
    public static String formatMoney(String money) {
        if (money == null || money.trim().isEmpty()) {
            return "0.00";
        }
        try {
            return new BigDecimal(money.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }

    /** Shows a hidden password or hides a shown one, keeping the cursor at the end. */
    public static void toggle(EditText editText) {
        if (editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        editText.setSelection(editText.getText().length());
    }
}
