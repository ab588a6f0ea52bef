/*
 * Runs the main screen: a splash overlay managed by SplashHelp, five tabs that each swap a
 * fragment into R.id.container, and background startup requests. On create it starts the splash,
 * shows TAB1, starts location lookup when no city code is known, and fetches the province, city
 * and country lists, the splash image and the version info. The area lists are written to cache
 * files as JSON, and a fresh city list can trigger a second location attempt. Back sends the app
 * to the home screen instead of closing this activity.
 */
package com.fenlavio.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlavio.AppContext;
import com.fenlavio.R;
import com.fenlavio.app.map.AreaEntity;
import com.fenlavio.app.map.MapUtil;
import com.fenlavio.http.Api;
import com.fenlavio.http.OnHttpListener;
import com.fenlavio.http.RestClient;
import com.fenlavio.http.entity.SplashInfo;
import com.fenlavio.http.entity.VersionInfo;
import com.fenlavio.http.util.SignUtil;
import com.fenlavio.ui.base.BaseActivity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ray.util.CacheUtil;
import ray.util.CheckUtil;
import ray.util.DialogUtil;
import ray.util.ImageUtil;
import ray.util.IntentHelper;

/**
 * 主 频道UI
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.imgFlash)
    ImageView imgFlash;

    @BindView(R.id.txtCount)
    TextView txtCount;

    @BindView(R.id.adLayout)
    RelativeLayout adLayout;

    @BindView(R.id.userLayout)
    LinearLayout userLayout;
    /**
     * Created in onCreate from the bound layouts; onCountClicked relies on it being set.
     */
    private SplashHelp splashHelp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        splashHelp = new SplashHelp(userLayout, adLayout);
        splashHelp.start(imgFlash, txtCount);

        // Shows the first tab's fragment directly; no tab button's checked state is changed here.
        show(PageEnum.TAB1);

        // Location starts only when no city code is known yet.
        if (TextUtils.isEmpty(AppContext.GPS_CITY_CODE)) {
            MapUtil.get(this).start();
        }
        //下载城市列表&闪屏广告
        downloadCity();
        downloadSplash();

        //检查版本
        checkVersion();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MapUtil.get(this).onDestroy();
    }

    @OnCheckedChanged({R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5})
    void onTabChanged(CompoundButton button, boolean checked) {

        // Unchecking the old tab also fires this, so only the newly checked button replaces the
        // fragment.
        if (!checked) {
            return;
        }

        // The button's integer tag is the key into PageEnum.
        PageEnum pe = PageEnum.getPageByValue(CheckUtil.getIntTag(button));
        show(pe);
    }

    private void show(PageEnum pe) {
        try {
            // Instantiated reflectively, so each page class needs an accessible no-argument
            // constructor; on failure the trace is printed and the current fragment stays.
            Fragment fragment = (Fragment) pe.getClz().newInstance();
            // commitAllowingStateLoss avoids the exception a plain commit throws after the state
            // has been saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // home
            Intent home = new Intent(Intent.ACTION_MAIN);
            // Back is consumed and the home screen is launched, so the activity stays alive behind
            // it rather than finishing.
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * 加载闪屏
     */
    private void downloadSplash() {
        // Signed with only service and sign, as this startup call sends no other fields.
        HashMap<String, Object> map = new HashMap<String, Object>();

        request(SignUtil.sign(Api.Index.StartUp, map), SplashInfo.class, new OnHttpListener<SplashInfo>() {
            @Override
            public void onSuccess(SplashInfo info) {

                String path = AppContext.getInstance().getSplashPath();
                // The image at info.img is saved to the path AppContext supplies for the splash.
                ImageUtil.downloadImage(MainActivity.this, info.img, path);
            }
        });
    }

    @OnClick(R.id.txtCount)
    void onCountClicked() {
        splashHelp.hide();
    }

    /**
     * 加载城市数据
     */
    private void downloadCity() {

        // One Gson instance is shared by the three callbacks below.
        Gson gson = new Gson();

        // TypeTokens keep the generic arguments, so the responses parse as List<AreaEntity> and
        // Map<String, List<AreaEntity>>.
        Type listType = new TypeToken<List<AreaEntity>>() {
        }.getType();
        Type mapType = new TypeToken<Map<String, List<AreaEntity>>>() {
        }.getType();

        // These three requests are independent and may complete in any order; each success
        // overwrites its own cache file.
        httpUtil.request(RestClient.getService().getProvince(), listType, new OnHttpListener<List<AreaEntity>>() {
            @Override
            public void onSuccess(List<AreaEntity> list) {
                CacheUtil.get(MainActivity.this).write("province.cache", gson.toJson(list));
            }
        });

        httpUtil.request(RestClient.getService().getCity(), mapType, new OnHttpListener<Map<String, List<AreaEntity>>>() {
            @Override
            public void onSuccess(Map<String, List<AreaEntity>> map) {
                CacheUtil.get(MainActivity.this).write("city.cache", gson.toJson(map));
                // The position is matched against this list: on a first start, try it again now
                if (TextUtils.isEmpty(AppContext.GPS_CITY_CODE)) {
                    MapUtil.get(MainActivity.this).start();
                }
            }
        });

        httpUtil.request(RestClient.getService().getCountry(), mapType, new OnHttpListener<Map<String, List<AreaEntity>>>() {
            @Override
            public void onSuccess(Map<String, List<AreaEntity>> map) {
                CacheUtil.get(MainActivity.this).write("country.cache", gson.toJson(map));
            }
        });
    }

    public void checkVersion() {

        // VersionInfo is parsed as the whole response, not wrapped in HttpResp.
        Type versionType = new TypeToken<VersionInfo>() {
        }.getType();

        httpUtil.request(RestClient.getService().getVersion(), versionType, new OnHttpListener<VersionInfo>() {
            @Override
            public void onSuccess(VersionInfo info) {
                final VersionInfo.VersionBean bean = info.data;
                // The prompt appears only when the server's version number exceeds 9; confirming
                // opens bean.extend in the browser.
                if (bean.version > 9) {
                    DialogUtil.confirm(MainActivity.this, "发现新版本,是否去下载？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            IntentHelper.openBrowse(bean.extend);
                        }
                    });
                }
            }
        });
    }
}
