/*
 * Links a phone number to the account being signed in. The user requests an SMS code through
 * sendSms and enters it. bindMobile then sends the phone, the code and AppContext.WECHAT_CODE in
 * one signed request, and a successful UserInfo reply is handled as a completed login.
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
import com.fenlavio.ui.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定手机号
 */
public class UserBind extends BaseFragment {

    @BindView(R.id.txtPhone)
    EditText txtPhone;
    @BindView(R.id.txtCaptcha)
    EditText txtCaptcha;
    @BindView(R.id.btnSms)
    TextView btnSms;

    @Override
    protected int getLayoutId() {
        return R.layout.user_bind;
    }

    @OnClick(R.id.btnSms)
    void sendSmsCode() {
        // 发送短信验证码
        sendSms(txtPhone, btnSms);
    }

    @OnClick(R.id.btnNext)
    void bindMobile() {
        // isEmpty, from BaseFragment, gates the request; when it reports a blank field, nothing is
        // sent.
        if (isEmpty(txtPhone, txtCaptcha)) return;
        Map<String, Object> bizContent = new HashMap<>();
        bizContent.put("username", txtPhone.getText().toString());
        bizContent.put("captcha", txtCaptcha.getText().toString());
        // Adds the static AppContext.WECHAT_CODE under the key "code", next to the values the user
        // typed.
        bizContent.put("code", AppContext.WECHAT_CODE);
        // SignUtil.sign builds the request from the method name and the map, and the reply is
        // parsed as UserInfo.
        request(SignUtil.sign(Api.User.BindMobile, bizContent), UserInfo.class, new OnHttpListener<UserInfo>() {

            @Override
            public void onSuccess(UserInfo data) {
                // 绑定成功，按登录成功处理
                AppContext.getInstance().onLoginSuccess(getCtx(), data);
            }
        });
    }

}
