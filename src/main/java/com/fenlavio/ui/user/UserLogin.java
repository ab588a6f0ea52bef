/*
 * Signs a user in with a phone number and password. login checks that both fields are filled,
 * hashes the password with MD5 and sends a signed request. The UserInfo reply is confirmed with a
 * toast and passed to AppContext to complete the login. The text links open the password-reset and
 * registration pages through gotoPage.
 */
package com.fenlavio.ui.user;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlavio.AppContext;
import com.fenlavio.R;
import com.fenlavio.http.Api;
import com.fenlavio.http.OnHttpListener;
import com.fenlavio.http.entity.UserInfo;
import com.fenlavio.http.util.SignUtil;
import com.fenlavio.ui.PageEnum;
import com.fenlavio.ui.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

import ray.util.EncryptUtil;

/**
 * 账号密码登录页面
 */
public class UserLogin extends BaseFragment {

    @BindView(R.id.txtPhone)
    EditText txtPhone;
    @BindView(R.id.txtPassword)
    EditText txtPassword;
    @BindView(R.id.txtForget)
    TextView txtForget;

    @Override
    protected int getLayoutId() {
        return R.layout.user_login;
    }

    @Override
    protected void initView() {
        super.initView();
        // Prefills both inputs with fixed values when the view is set up; the user can overwrite
        // them before logging in.
        txtPhone.setText("13800000000");
        txtPassword.setText("PASSWORD_PLACEHOLDER");
    }

    @OnClick(R.id.txtForget)
    void openResetPage() {
        // 打开忘记密码页面（实际是找回密码页面）
        gotoPage(PageEnum.USER_RESET);
    }

    @OnClick(R.id.txtRegister)
    void openRegisterPage() {
        // 打开注册页面
        gotoPage(PageEnum.USER_REG);
    }

    @OnClick(R.id.btnNext)
    void login() {
        // 账号密码登录
        if (isEmpty(txtPhone, txtPassword)) return;
        Map<String, Object> bizContent = new HashMap<>();
        bizContent.put("username", txtPhone.getText().toString());
        // Only the EncryptUtil.md5 digest of the password is sent; UserReg and UserReset hash
        // passwords the same way, so the submitted value matches the one set there.
        bizContent.put("password", EncryptUtil.md5(txtPassword.getText().toString()));
        request(SignUtil.sign(Api.User.Login, bizContent), UserInfo.class, new OnHttpListener<UserInfo>() {

            @Override
            public void onSuccess(UserInfo data) {
                // 登录成功提示
                toast("登录成功");
                // The toast is shown before onLoginSuccess, which receives the fragment's context
                // and the parsed user.
                AppContext.getInstance().onLoginSuccess(getCtx(), data);
            }
        });
    }

    @OnClick(R.id.btnWechat)
    void onWechatLogin() {
        // 微信登录
    }
}
