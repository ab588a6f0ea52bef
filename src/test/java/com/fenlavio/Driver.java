package com.fenlavio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app as a phone would under Robolectric: starts the server stand-in, opens activities
 * as the app starts them, types, taps, waits for the server's answers and reads the screen.
 */
public class Driver {

    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents for other apps (dial, browser, gallery, camera), newest last. */
    public final List<Intent> outside = new ArrayList<>();
    private int toasts;

    public Driver() {
        server.StubServer.start(8090);
        Geocoding.addresses = new ArrayList<>();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION");
    }

    public Driver start(Class<? extends Activity> clz, Intent intent) {
        push(Robolectric.buildActivity(clz, intent));
        return settle();
    }

    public Driver login(String phone, String password) {
        start(com.fenlavio.ui.LoginActivity.class, null);
        return type("txtPhone", phone).type("txtPassword", password).click("btnNext");
    }

    /** A phone number no agent has yet. */
    public static String freshPhone() {
        return String.valueOf(17700000000L + System.nanoTime() / 1000 % 100000000);
    }

    /** The code that the server's last SMS to this phone carried. */
    public static String sms(String phone) {
        return System.getProperty("sms." + phone);
    }

    /** Registers a new agent through the app's pages and returns its phone; ends on the login page. */
    public String register(String password) {
        String phone = freshPhone();
        start(com.fenlavio.ui.LoginActivity.class, null).clickText("注册账号").type("txtPhone", phone).click("btnSms");
        type("txtCaptcha", sms(phone)).type("txtPassword", password).click("ck_xieyi").click("btnNext");
        return phone;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The page that the activity on top hosts; null for one that hosts none. */
    public com.fenlavio.ui.PageEnum page() {
        return com.fenlavio.ui.PageEnum.getPageByValue(current().getIntent().getIntExtra(com.fenlavio.ui.PageUtil.BUNDLE_KEY_PAGE, 0));
    }

    public View view(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", "com.fenlavio");
        for (View root : roots()) {
            View v = root.findViewById(id);
            if (v != null) return v;
        }
        throw new AssertionError("no view " + idName + " on " + current());
    }

    /** The text that the view with this id shows. */
    public String text(String idName) {
        return ((TextView) view(idName)).getText().toString();
    }

    public Driver type(String idName, String text) {
        ((EditText) view(idName)).setText(text);
        return settle();
    }

    /** Types this text into the field and presses the keyboard's search key on it. */
    public Driver search(String idName, String text) {
        type(idName, text);
        ((EditText) view(idName)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        return settle();
    }

    public Driver click(String idName) {
        view(idName).performClick();
        return settle();
    }

    /** Taps the view showing this text, or its nearest clickable parent. */
    public Driver clickText(String text) {
        View v = find(text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        return settle();
    }

    /** Taps the view with this id in the list row that shows this text. */
    public Driver clickIn(String text, String idName) {
        View row = find(text);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.findViewById(RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", "com.fenlavio")).performClick();
        return settle();
    }

    /** The Back key, pressed and released, as the phone delivers it to the activity on top. */
    public Driver back() {
        current().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        current().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        return settle();
    }

    /** The positive button of the dialog on top. */
    public Driver ok() {
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        return settle();
    }

    /** The newest intent for another app. */
    public Intent lastOutside() {
        return outside.get(outside.size() - 1);
    }

    /** The other app's answer (RESULT_OK with this data) to the newest intent for another app. */
    public Driver answer(Intent data) {
        shadowOf(current()).receiveResult(lastOutside(), Activity.RESULT_OK, data);
        return settle();
    }

    /** The gallery's or camera's answer to the newest intent for another app: this image file. */
    public Driver photo(File file) throws java.io.IOException {
        android.net.Uri output = lastOutside().getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        if (output == null) return answer(new Intent().setData(android.net.Uri.fromFile(file.getAbsoluteFile())));
        java.nio.file.Files.copy(file.toPath(), new File(output.getPath()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        return answer(null);
    }

    /** Closes every activity and starts the launcher again, as a new process of the app would. */
    public Driver restart() {
        close();
        AppContext.GPS_CITY_CODE = null;
        RuntimeEnvironment.getApplication().onCreate();
        return start(com.fenlavio.ui.LoginActivity.class, null);
    }

    public Driver time(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return settle();
    }

    /** The WeChat app's part: its auth answer with this code, delivered to the callback activity. */
    public Driver wechat(String code) throws Exception {
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp resp = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        resp.code = code;
        resp.state = "none";
        android.os.Bundle bundle = new android.os.Bundle();
        resp.toBundle(bundle);
        String content = "auth", app = "com.tencent.mm";
        int sdk = 1;
        byte[] digest = java.security.MessageDigest.getInstance("MD5")
                .digest((content + sdk + app + "mMcShCsTr").substring(1, 9).getBytes());
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) hex.append(String.format("%02x", b));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.fenlavio.wxapi.WXEntryActivity.class)
                .putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_appPackage", app)
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_checksum", hex.toString().getBytes());
        return start(com.fenlavio.wxapi.WXEntryActivity.class, intent);
    }

    /** Puts the phone at this position, whose address is in this city. */
    public Driver locate(double lat, double lng, String city) {
        android.location.Address address = new android.location.Address(java.util.Locale.CHINA);
        address.setLocality(city);
        Geocoding.addresses = java.util.Collections.singletonList(address);
        android.location.LocationManager lm = (android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        android.location.Location location = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(location);
        return settle();
    }

    /**
     * Every Geocoder answers with the address that locate() set, as the phone's geocoding service
     * does (Robolectric's own shadow keeps one per instance); registered in robolectric.properties.
     */
    @org.robolectric.annotation.Implements(android.location.Geocoder.class)
    public static class Geocoding {
        static List<android.location.Address> addresses = new ArrayList<>();

        @org.robolectric.annotation.Implementation
        protected static boolean isPresent() {
            return true;
        }

        @org.robolectric.annotation.Implementation
        protected List<android.location.Address> getFromLocation(double lat, double lng, int max) {
            return addresses;
        }
    }

    public String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper until the server's answers have come in and the app has gone quiet. */
    public Driver settle() {
        for (int quiet = 0, i = 0; quiet < 8 && i < 300; i++) {
            boolean idle = shadowOf(Looper.getMainLooper()).isIdle() && !requesting();
            shadowOf(Looper.getMainLooper()).idle();
            boolean moved = follow();
            quiet = idle && !moved ? quiet + 1 : 0;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return this;
    }

    /** Whether a request is under way: an RxJava io thread at work (idle ones wait). */
    private static boolean requesting() {
        for (Thread t : Thread.getAllStackTraces().keySet())
            if (t.getName().startsWith("RxCachedThreadScheduler") && t.getState() == Thread.State.RUNNABLE) return true;
        return false;
    }

    /** Opens the activities the app started and closes those that finished. */
    private boolean follow() {
        boolean moved = false;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            moved = true;
            ComponentName c = next.getComponent();
            if (c == null || !c.getPackageName().equals("com.fenlavio")) {
                outside.add(next);
                continue;
            }
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) stack.remove(stack.size() - 1).pause().stop().destroy();
            } else if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            try {
                push(Robolectric.buildActivity(Class.forName(c.getClassName()).asSubclass(Activity.class), next));
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                moved = true;
                boolean top = i == stack.size() - 1;
                stack.remove(i).pause().stop().destroy();
                if (top && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
            }
        }
        return moved;
    }

    private void push(ActivityController<? extends Activity> controller) {
        stack.add(controller);
        controller.setup();
    }

    public void close() {
        while (!stack.isEmpty()) stack.remove(stack.size() - 1).pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Windows on top first: the popup, the dialog, then the activity. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) roots.add(popup.getContentView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && owner(dialog.getContext()) == current()) roots.add(dialog.getWindow().getDecorView());
        if (current() != null) roots.add(layout(current().getWindow().getDecorView()));
        return roots;
    }

    /** The activity whose window a dialog shows on. */
    private static android.content.Context owner(android.content.Context context) {
        while (!(context instanceof Activity) && context instanceof android.content.ContextWrapper)
            context = ((android.content.ContextWrapper) context).getBaseContext();
        return context;
    }

    private View layout(View root) {
        float d = root.getResources().getDisplayMetrics().density;
        root.measure(View.MeasureSpec.makeMeasureSpec((int) (360 * d), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec((int) (640 * d), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return root;
    }

    public View find(String text) {
        for (View root : roots()) {
            View v = find(root, text);
            if (v != null) return v;
        }
        throw new AssertionError("no text " + text + " in\n" + screen());
    }

    private View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The visible texts, a line each; an empty field shows its hint in brackets. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        for (View root : roots()) texts(root, sb);
        return sb.toString();
    }

    private void texts(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            if (tv.getText().length() > 0) sb.append(tv.getText()).append('\n');
            else if (tv.getHint() != null && tv.getHint().length() > 0) sb.append('[').append(tv.getHint()).append("]\n");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    public boolean newToast() {
        boolean shown = ShadowToast.shownToastCount() > toasts;
        toasts = ShadowToast.shownToastCount();
        return shown;
    }

    public void png(File file) throws Exception {
        View root = layout(current().getWindow().getDecorView());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
