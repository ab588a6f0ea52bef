/*
 * Wraps the app's HTTP calls so that screens pass a request body or an Observable plus a target
 * type and get a typed callback. Each entry point builds an HttpRespType describing the wrapper
 * (HttpResp, HttpListResp or a list) and hands it with the observable to subscribe. subscribe
 * composes an HttpTransformer built with the LifecycleProvider and routes results to the
 * OnHttpListener. On failure the listener is told first, then error codes 600 and 620 trigger
 * app-wide actions and any other code shows the error message. A ProgressDialog is prepared at
 * construction against a weakly held Context.
 */
package com.fenlavio.http.util;

import android.app.ProgressDialog;
import android.content.Context;

import com.fenlavio.AppContext;
import com.fenlavio.http.Api;
import com.fenlavio.http.OnHttpListener;
import com.fenlavio.http.RestClient;
import com.fenlavio.http.entity.UploadInfo;
import com.fenlavio.rx.RxAction;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Observable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import ray.http.HttpException;
import ray.http.HttpRespType;
import ray.http.HttpSubscriber;
import ray.http.HttpTransformer;
import ray.http.resp.HttpListResp;
import ray.http.resp.HttpResp;
import ray.util.ImageUtil;
import ray.util.RxBus;

public class HttpUtil {

    /**
     * Held weakly so this helper does not keep the Context from being collected; every use checks
     * get() for null.
     */
    private WeakReference<Context> mContext;
    private ProgressDialog dialog;
    /**
     * Always true here, so the dialog is cancelable and gets the empty cancel listener.
     */
    private boolean cancel = true;
    private LifecycleProvider provider;

    public HttpUtil(LifecycleProvider provider, Context context) {
        this.provider = provider;
        mContext = new WeakReference<>(context);
        initProgressDialog();
    }

    public <T> void request(Map<String, Object> body, Class clz, OnHttpListener<T> listener) {
        // Describes the response as HttpResp parameterised by clz, e.g. HttpResp<UserInfo> for
        // UserInfo.class.
        request(body, new HttpRespType(HttpResp.class, new Type[]{clz}), listener);
    }

    public <T> void requestList(Map<String, Object> body, Class clz, OnHttpListener<T> listener) {

        // Builds List<clz> first, so the final type is HttpResp<List<clz>>.
        HttpRespType httpType = new HttpRespType(List.class, new Class[]{clz});

        request(body, new HttpRespType(HttpResp.class, new Type[]{httpType}), listener);
    }

    public <T> void requestListItems(Map<String, Object> body, Class clz, OnHttpListener<T> listener) {

        // Uses HttpListResp<clz> instead of nesting a List inside HttpResp.
        request(body, new HttpRespType(HttpListResp.class, new Type[]{clz}), listener);
    }

    private <T> void request(Map<String, Object> body, HttpRespType httpType, OnHttpListener<T> listener) {
        // Body-based requests are posted with loading false, unlike the public Observable
        // overload, which passes true.
        subscribe(RestClient.getService().post(body), httpType, listener, false);
    }

    public void upload(File file, OnHttpListener<UploadInfo> listener) {
        // Adds the cached token, service name and sign so the upload carries the same signed
        // fields as a normal request.
        Map<String, Object> map = SignUtil.token(Api.User.Upload, new HashMap<>());
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // Every signed field becomes a plain form part via toString.
            builder.addFormDataPart(entry.getKey(), entry.getValue().toString());
        }
        // The MIME type is looked up from the file path by ImageUtil.
        final RequestBody requestFile = RequestBody.create(MediaType.parse(ImageUtil.getMimeType(file.getPath())), file);

        builder.addFormDataPart("file", file.getName(), requestFile);
        subscribe(RestClient.getService().post(builder.build()), new HttpRespType(HttpResp.class, new Type[]{UploadInfo.class}), listener, false);
    }

    public <T> void request(Observable<String> observable, Type type, OnHttpListener<T> listener) {
        subscribe(observable, type, listener, true);
    }

    private <T> void subscribe(Observable<String> observable, Type type, OnHttpListener<T> listener, boolean loading) {
        observable.compose(new HttpTransformer<>(provider)).subscribe(new HttpSubscriber<T>(type, loading) {
            @Override
            public void onSuccess(T result) {
                listener.onSuccess(result);
            }

            @Override
            public void onFailed(HttpException ex) {
                // The listener is notified before the code-specific handling, so its onFailed runs
                // even when the app then redirects to login.
                listener.onFailed();
                switch (ex.getCode()) {
                    case 600:
                        AppContext.getInstance().toast("请重新登录");
                        AppContext.getInstance().gotoLogin();
                        break;
                    case 620:
                        // Broadcasts WECHAT_BIND; LoginActivity reacts by opening the bind page
                        // and finishing.
                        RxBus.get().post(RxAction.WECHAT_BIND);
                        break;
                    default:
                        AppContext.getInstance().toast(ex.getMessage());
                }
            }
        });
    }

    private void initProgressDialog() {
        Context context = mContext.get();

        // Creates the dialog once, and only while the Context is still alive.
        if (dialog == null && context != null) {
            dialog = new ProgressDialog(context);
            dialog.setCancelable(cancel);
            dialog.setMessage("loading...");
            if (cancel) {
                // nothing to do on cancel
                dialog.setOnCancelListener(dialog -> {
                });
            }
        }
    }


    private void showProgressDialog() {
        Context context = mContext.get();

        // Skips showing if the Context was collected, and avoids a second show when the dialog is
        // already visible.
        if (dialog != null && context != null) {
            if (!dialog.isShowing())
                dialog.show();
        }
    }

    private void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
