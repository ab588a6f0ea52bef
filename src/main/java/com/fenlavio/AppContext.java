package com.fenlavio;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.fenlavio.app.map.AreaEntity;
import com.fenlavio.http.entity.DetailInfo;
import com.fenlavio.http.entity.UserInfo;
import com.fenlavio.ui.LoginActivity;
import com.fenlavio.ui.MainActivity;
import com.google.gson.Gson;

import java.io.File;

/**
 * The application: the logged-in user, the chosen city and the values that pages hand on.
 */
public class AppContext extends Application {

    /** The city that the phone is in, once MapUtil has found it. */
    public static String GPS_CITY_CODE;
    /** The city whose houses are listed; an empty city lists all. */
    public static AreaEntity CITY = new AreaEntity("", "");
    /** The code of the last WeChat auth answer. */
    public static String WECHAT_CODE;
    /** The location of the house whose map is open. */
    public static DetailInfo.LocationBean HOUSE_LOCATION;

    private static AppContext instance;
    private final Gson gson = new Gson();
    private UserInfo user;

    public static AppContext getInstance() {
        return instance;
    }

    public static View inflate(Context context, int layout) {
        return LayoutInflater.from(context).inflate(layout, null);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppCache.init(this);
        user = gson.fromJson(AppCache.getInstance().getString("user"), UserInfo.class);
        AreaEntity city = gson.fromJson(AppCache.getInstance().getString("city"), AreaEntity.class);
        CITY = city != null ? city : new AreaEntity("", "");
    }

    public void toast(CharSequence msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public UserInfo getUserInfo() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
        AppCache.getInstance().put("user", gson.toJson(user));
    }

    public void setCity(AreaEntity city) {
        CITY = city;
        AppCache.getInstance().put("city", gson.toJson(city));
    }

    public void onLoginSuccess(Context context, UserInfo info) {
        AppCache.getInstance().put("token", info.token);
        setUser(info);
        context.startActivity(new Intent(context, MainActivity.class));
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Forgets the token and the user and opens the login page on a fresh task.
     */
    public void gotoLogin() {
        AppCache.getInstance().remove("token");
        AppCache.getInstance().remove("user");
        user = null;
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public String getSplashPath() {
        return new File(getFilesDir(), "splash.jpg").getPath();
    }

    /**
     * {status, label, colour} of a customer status, from R.array.customer_state
     * ("status|label|colour" items); an unknown status is its own label in grey.
     */
    public String[] getCustomerState(String status) {
        for (String item : getResources().getStringArray(R.array.customer_state)) {
            String[] state = item.split("\\|");
            if (state[0].equals(status)) {
                return state;
            }
        }
        return new String[]{status, status, "#999999"};
    }
}
