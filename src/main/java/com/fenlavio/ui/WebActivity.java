/*
 * Shows a web page in a WebView. The URL and an optional title come from the Intent extras set by
 * PageUtil.gotoWebActivity. If no title is given, the toolbar takes the page's own title once
 * loading finishes.
 */
package com.fenlavio.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.fenlavio.R;
import com.fenlavio.ui.base.BaseActivity;

/**
 * 浏览器
 */

public class WebActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.webView)
    WebView webView;

    private String mTitle ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        toolbar.setVisibility(View.VISIBLE);
        //web默认配置
        WebSettings ws = webView.getSettings();
        // If settings are null, the method returns before the title is set and before any URL is
        // loaded.
        if(ws == null) {
            return;
        }
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setDatabaseEnabled(true);
        ws.setLoadsImagesAutomatically(true);//加载图片
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);//使用缓存
        ws.setAppCacheEnabled(true);	//开始H5(APPCache)缓存功能
        ws.setAppCachePath(getCacheDir().getAbsolutePath());//指定APPCache缓存路径
        ws.setSavePassword(false);//不保存密码
        ws.setSupportZoom(true);//支持手势缩放
        // File URLs may load, but setting the next two flags to false stops such pages from
        // reading other files or other origins.
        ws.setAllowFileAccess(true);
        ws.setAllowFileAccessFromFileURLs(false);
        ws.setAllowUniversalAccessFromFileURLs(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                // The extra title wins; the page title is used only when none was passed.
                if(TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(title))
                    setActionBarWithBack(toolbar, title);
            }
        });

        // mTitle is set before loadUrl, so onPageFinished always sees the final value.
        mTitle = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(mTitle))
            setActionBarWithBack(toolbar, mTitle);

        webView.loadUrl(getIntent().getStringExtra("url"));

    }

}
