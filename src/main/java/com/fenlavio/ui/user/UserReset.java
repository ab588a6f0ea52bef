/*
 * Resets a forgotten password using an SMS code. The user requests a code for the phone number,
 * then enters the code and a new password. resetPassword sends the phone, the MD5 digest of the
 * new password and the captcha in one signed request. On success it shows a toast and closes the
 * page, so signing in is left to the login page.
 */
package com.fenlavio.ui.user;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlavio.R;
import com.fenlavio.http.Api;
import com.fenlavio.http.OnHttpListener;
import com.fenlavio.http.util.SignUtil;
import com.fenlavio.ui.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

import ray.util.CheckUtil;
import ray.util.EncryptUtil;

public class UserReset extends BaseFragment {

    @BindView(R.id.txtPhone)
    EditText txtPhone;
    @BindView(R.id.txtCaptcha)
    EditText txtCaptcha;
    @BindView(R.id.txtPassword)
    EditText txtPassword;
    @BindView(R.id.btnSms)
    TextView btnSms;

    @Override
    protected int getLayoutId() {
        return R.layout.user_reset;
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

    @OnClick(R.id.btnNext)
    void resetPassword() {
        // All three inputs must pass isEmpty before anything is sent; otherwise the method returns
        // without a request.
        if (isEmpty(txtPhone, txtPassword, txtCaptcha)) return;
        // 后台修改密码
        Map<String, Object> bizContent = new HashMap<>();
        bizContent.put("username", txtPhone.getText().toString());
        // The new password is hashed with the same EncryptUtil.md5 used at login, so the reset
        // value matches what login submits later.
        bizContent.put("password", EncryptUtil.md5(txtPassword.getText().toString()));
        bizContent.put("captcha", txtCaptcha.getText().toString());
        // The reply is read as a String and not used; the page only needs the success callback.
        request(SignUtil.sign(Api.User.ForgetPassword, bizContent), String.class, new OnHttpListener<String>() {

            @Override
            public void onSuccess(String data) {
                toast("密码重置成功");
                finish();
            }
        });
    }

}
