/*
 * Mobile number change. btnSms asks, through the inherited sendSms, for a code for the number
 * typed in txtPhone. onSave sends that number with the entered code as a signed
 * Api.User.ChangeMobile request. On success the returned user replaces the stored one in
 * AppContext and the page closes.
 */
package com.fenlavio.ui.my;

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
 * 修改手机号
 */
public class MyPhone extends BaseFragment {

    @BindView(R.id.txtPhone)
    EditText txtPhone;
    @BindView(R.id.txtCaptcha)
    EditText txtCaptcha;
    @BindView(R.id.btnSms)
    TextView btnSms;

    @Override
    protected int getLayoutId() {
        return R.layout.my_phone;
    }

    @OnClick(R.id.btnSms)
    void sendSmsCode() {
        // 验证码发到新手机号
        sendSms(txtPhone, btnSms);
    }

    @OnClick(R.id.btnNext)
    void onSave() {
        // Both the number and the code must be filled in; neither is checked further here.
        if (isEmpty(txtPhone, txtCaptcha)) return;
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", txtPhone.getText().toString());
        params.put("captcha", txtCaptcha.getText().toString());
        // No failure handling is set, so a rejected change leaves the page open with its input
        // kept.
        request(SignUtil.token(Api.User.ChangeMobile, params), UserInfo.class, new OnHttpListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo user) {
                AppContext.getInstance().setUser(user);
                toast("修改成功");
                finish();
            }
        });
    }
}
