/*
 * Common base for the app's fragments. onCreateView creates the HttpUtil that every request and
 * upload helper forwards to, so these helpers need the view to have been created first. The class
 * also sends SMS codes with a countdown on the send button, opens PageEnum pages with optional
 * Parcels-wrapped data, and shows toasts through the application object.
 */
package com.fenlavio.ui.base;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenlavio.AppContext;
import com.fenlavio.http.Api;
import com.fenlavio.http.OnHttpListener;
import com.fenlavio.http.entity.UploadInfo;
import com.fenlavio.http.entity.UserInfo;
import com.fenlavio.http.util.HttpUtil;
import com.fenlavio.http.util.SignUtil;
import com.fenlavio.ui.PageEnum;
import com.fenlavio.ui.PageUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcels;

import ray.ui.BaseRxFragment;

/**
 * Fragment基类，封装常用方法
 */

public abstract class BaseFragment extends BaseRxFragment {

    private HttpUtil httpUtil;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new HttpUtil is built each time the view is created, tied to this fragment and its
        // context.
        httpUtil = new HttpUtil(this, getCtx());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected UserInfo getUser() {
        return AppContext.getInstance().getUserInfo();
    }

    /**
     * 发送验证码
     */
    protected void sendSms(EditText tv, final TextView btnSend) {
        // Stops before any request is made when the field check fails.
        if (isEmpty(tv)) return;
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", tv.getText().toString());
        // The mobile number is signed with SignUtil before sending. The String response is only
        // used as a success signal.
        request(SignUtil.sign(Api.User.Sendsms, params), String.class, new OnHttpListener<String>() {
            @Override
            public void onSuccess(String s) {
                toast("验证码发送成功");
                // Runs 60000 ms in total with a tick every 1000 ms. The button stays enabled until
                // the request succeeds, and is then disabled on each tick.
                CountDownTimer timer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        btnSend.setEnabled(false);
                        // Integer division shows whole seconds; for example, 45300 ms left shows
                        // "45s后重试".
                        btnSend.setText(millisUntilFinished / 1000 + "s后重试");
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends, the button is re-enabled and its label reset so
                        // another code can be requested.
                        btnSend.setEnabled(true);
                        btnSend.setText("获取验证码");
                    }
                };
                timer.start();
            }
        });
    }

    /*
     * 开启新页面 使用PageEnum
     */
    protected void gotoPage(PageEnum page) {
        PageUtil.gotoPage(getCtx(), page);
    }

    /*
     * 开启新页面 使用PageEnum
     */
    protected <T> void gotoPage(PageEnum page, T data) {
        Bundle args = new Bundle();
        // The data is wrapped with Parcels under the key "data", so the opened page must read that
        // key and unwrap it with Parcels.
        args.putParcelable("data", Parcels.wrap(data));
        PageUtil.gotoPage(getCtx(), page, args);
    }

    protected void toast(String msg) {
        AppContext.getInstance().toast(msg);
    }

    protected <T> void request(Map<String, Object> params, Class clz, OnHttpListener<T> listener) {
        this.httpUtil.request(params, clz, listener);
    }

    protected <T> void requestList(Map<String, Object> params, final Class clz, final OnHttpListener<T> listener) {
        this.httpUtil.requestList(params, clz, listener);
    }

    protected <T> void requestListItems(Map<String, Object> params, final Class clz, final OnHttpListener<T> listener) {
        this.httpUtil.requestListItems(params, clz, listener);
    }

    protected void upload(File file, final OnHttpListener<UploadInfo> listener) {
        this.httpUtil.upload(file, listener);
    }


}
