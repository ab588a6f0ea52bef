/*
 * Runs the login screen with three routes to a user session: a saved token checked on start, phone
 * plus password, and a WeChat authorization code. Each route signs its map with SignUtil, calls
 * request with UserInfo.class and hands the result to onLoginSuccess, which delegates to
 * AppContext. RxBus events tie in the WeChat flow: WECHAT_LOGIN starts the code login and
 * WECHAT_BIND leaves for the bind page.
 */
package com.fenlavio.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlavio.AppCache;
import com.fenlavio.AppContext;
import com.fenlavio.R;
import com.fenlavio.http.Api;
import com.fenlavio.http.OnHttpListener;
import com.fenlavio.http.entity.UserInfo;
import com.fenlavio.http.util.SignUtil;
import com.fenlavio.rx.RxAction;
import com.fenlavio.ui.base.BaseActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import ray.util.EncryptUtil;
import ray.util.RxBus;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.txtPhone)
    EditText txtPhone;

    @BindView(R.id.txtPassword)
    EditText txtPassword;

    @BindView(R.id.txtForget)
    TextView txtForget;

    @BindView(R.id.loginWrapper)
    LinearLayout loginWrapper;
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With a saved token the form is hidden and the token is checked by fetching user info;
        // the form reappears only if that request fails.
        String token = AppCache.getInstance().getString("token");

        if (!TextUtils.isEmpty(token)) {
            loginWrapper.setVisibility(View.GONE);

            Map<String, Object> map = new HashMap<>();
            map.put("token", token);

            request(SignUtil.sign(Api.User.Info, map), UserInfo.class, new OnHttpListener<UserInfo>() {
                @Override
                public void onSuccess(UserInfo info) {
                    onLoginSuccess(info);
                }

                @Override
                public void onFailed() {
                    super.onFailed();
                    loginWrapper.setVisibility(View.VISIBLE);
                }
            });
        }

        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", false);
    }

    @Override
    protected void initView(Bundle state) {
        super.initView(state);

        // Events are compared case-insensitively with the RxAction names; any other event is
        // ignored.
        RxBus.get().observable(this).subscribe(o -> {
            if (RxAction.WECHAT_LOGIN.equalsIgnoreCase(o.toString())) {
                loginByWechat();
            } else if (RxAction.WECHAT_BIND.equalsIgnoreCase(o.toString())) {
                gotoPage(PageEnum.USER_BIND);
                // Finishes after opening the bind page, so this login screen is not left in the
                // back stack.
                finish();
            }
        });
    }

    @OnClick(R.id.txtForget)
    void onForgetClicked() {
        gotoPage(PageEnum.USER_RESET);
    }

    @OnClick(R.id.txtRegister)
    void onRegisterClicked() {
        gotoPage(PageEnum.USER_REG);
    }

    @OnClick(R.id.btnNext)
    void onLoginClicked() {
        // Nothing is sent when isEmpty reports either field empty.
        if (isEmpty(txtPhone, txtPassword)) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("username", txtPhone.getText().toString());
        // The password is sent as EncryptUtil.md5 of the typed text, and the map is then signed,
        // so the sign covers the hashed value.
        map.put("password", EncryptUtil.md5(txtPassword.getText().toString()));

        request(SignUtil.sign(Api.User.Login, map), UserInfo.class, new OnHttpListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo info) {
                onLoginSuccess(info);
            }
        });
    }

    @OnClick(R.id.btnWechat)
    void onWechatClicked() {

        // Sends a WeChat SDK authorization request with scope snsapi_userinfo; this method does
        // not receive the answer, and loginByWechat runs later when a WECHAT_LOGIN event arrives.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "none";
        api.sendReq(req);
    }

    private void loginByWechat() {

        Map<String, Object> map = new HashMap<>();
        // Uses whatever value AppContext.WECHAT_CODE holds when the event is handled.
        map.put("code", AppContext.WECHAT_CODE);

        request(SignUtil.sign(Api.User.WechatLogin, map), UserInfo.class, new OnHttpListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo info) {
                onLoginSuccess(info);
            }
        });
    }

    private void onLoginSuccess(UserInfo info) {
        AppContext.getInstance().onLoginSuccess(this, info);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_login;
    }
}
