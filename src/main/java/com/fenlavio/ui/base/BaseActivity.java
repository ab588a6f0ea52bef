/*
 * Common base for the app's activities. onCreate turns on dark status-bar text and creates the
 * HttpUtil that the request helpers forward to, so those helpers can only be used after onCreate
 * has run. Title changes are sent to a toolbar_title TextView, the toolbar back icon finishes the
 * activity, and failed field checks are reported as a toast.
 */
package com.fenlavio.ui.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.fenlavio.AppContext;
import com.fenlavio.R;
import com.fenlavio.http.OnHttpListener;
import com.fenlavio.http.util.HttpUtil;
import com.fenlavio.ui.PageEnum;
import com.fenlavio.ui.PageUtil;

import java.util.Map;

import ray.ui.BaseRxActivity;
import ray.util.CheckUtil;
import ray.util.StatusBarUtil;

public abstract class BaseActivity extends BaseRxActivity {

    protected HttpUtil httpUtil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);   //状态栏字体颜色深
        this.httpUtil = new HttpUtil(BaseActivity.this, BaseActivity.this);
    }

    @Override
    public void setTitle(CharSequence title) {  // 重写setTitle 根据需求自定义Title
        setToolbarTitle(title);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void setToolbarTitle(CharSequence title) {
        // In a layout without toolbar_title, the title change is silently dropped.
        TextView tv = findViewById(R.id.toolbar_title);
        if (tv != null) {
            tv.setText(title);
        }
    }

    @Override
    protected void setActionBarBackListener(Toolbar toolbar) {
        // Tapping the navigation icon only calls finish() on this activity.
        toolbar.setNavigationIcon(R.mipmap.ic_common_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    protected void gotoPage(PageEnum page) {
        PageUtil.gotoPage(BaseActivity.this, page);
    }

    /**
     * 检测是否为空
     */
    protected boolean isEmpty(TextView... fields) {
        // CheckUtil yields a message to show when a field fails the check, and an empty or null
        // string otherwise. A non-empty result is shown as a toast and returns true so the caller
        // can stop.
        String result = CheckUtil.isEmpty(fields);
        if (TextUtils.isEmpty(result)) return false;
        else {
            toast(result);
            return true;
        }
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

}
