/*
 * Registers a new account. The user fills in a phone number, an SMS code and a password, can
 * toggle how the password is shown, and has to tick the agreement box. register then sends the
 * phone, the MD5 digest of the password and the captcha in one signed request. On success it shows
 * a toast and closes the page without signing in, and both agreement links open the same page in
 * WebActivity.
 */
package com.fenlavio.ui.user;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlavio.R;
import com.fenlavio.http.Api;
import com.fenlavio.http.OnHttpListener;
import com.fenlavio.http.entity.UserInfo;
import com.fenlavio.http.util.SignUtil;
import com.fenlavio.ui.WebActivity;
import com.fenlavio.ui.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

import ray.util.CheckUtil;
import ray.util.EncryptUtil;

/**
 * 注册页
 */
public class UserReg extends BaseFragment {

    @BindView(R.id.txtPhone)
    EditText txtPhone;
    @BindView(R.id.txtCaptcha)
    EditText txtCaptcha;
    @BindView(R.id.txtPassword)
    EditText txtPassword;
    @BindView(R.id.btnSms)
    TextView btnSms;
    @BindView(R.id.ck_xieyi)
    CheckBox cbAgreement;

    @Override
    protected int getLayoutId() {
        return R.layout.user_reg;
    }

    @OnClick(R.id.btnToggle)
    void togglePasswordVisibility() {
        CheckUtil.toggle(txtPassword);
    }

    @OnClick(R.id.btnSms)
    void sendSmsCode() {
        // 发送短信验证码
        sendSms(txtPhone, btnSms);
    }

    /**
     * Two separate views share this handler, so both agreement links open the same page.
     */
    @OnClick({R.id.user_agreement1, R.id.user_agreement2})
    void openUserAgreement() {
        // 点击了用户协议
        Intent intent = new Intent(getCtx(), WebActivity.class);
        // The page address is passed under the "url" extra key.
        intent.putExtra("url", "https://admin.portal.example/index.php/home/index/protocol1.html");
        startActivity(intent);
    }

    @OnClick(R.id.btnNext)
    void register() {
        // 注册新用户
        if (isEmpty(txtPhone, txtPassword, txtCaptcha)) return;
        // 判断协议是否选中
        if (!cbAgreement.isChecked()) return;

        Map<String, Object> bizContent = new HashMap<>();
        bizContent.put("username", txtPhone.getText().toString());
        bizContent.put("password", EncryptUtil.md5(txtPassword.getText().toString()));
        bizContent.put("captcha", txtCaptcha.getText().toString());
        request(SignUtil.sign(Api.User.Register, bizContent), UserInfo.class, new OnHttpListener<UserInfo>() {

            @Override
            public void onSuccess(UserInfo data) {
                toast("注册成功");
                // finish() closes this page without calling onLoginSuccess, so registering does
                // not sign the user in.
                finish();
            }
        });
    }
}
