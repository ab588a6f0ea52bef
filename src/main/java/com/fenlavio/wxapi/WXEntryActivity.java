/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent pass the incoming intent to
 * IWXAPI.handleIntent, which calls onReq or onResp on this activity. Only a successful SendAuth
 * response stores its code in AppContext.WECHAT_CODE and posts RxAction.WECHAT_LOGIN on RxBus, and
 * both callbacks end with finish().
 */
package com.fenlavio.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fenlavio.AppContext;
import com.fenlavio.rx.RxAction;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import ray.util.RxBus;

/**
 * WeChat's callback: an auth answer's code goes to AppContext.WECHAT_CODE and LoginActivity is
 * told to log in with it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest callback intent when the activity is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The code is stored before the post, so a subscriber that reads WECHAT_CODE on this
            // event sees the new code.
            AppContext.WECHAT_CODE = ((SendAuth.Resp) resp).code;
            RxBus.get().post(RxAction.WECHAT_LOGIN);
        }
        finish();
    }
}
