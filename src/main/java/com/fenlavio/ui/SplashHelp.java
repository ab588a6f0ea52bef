/*
 * Switches a splash screen between a user area and an ad area. start shows the ad only when a
 * splash image file exists at the app's splash path, and then runs a five-second countdown that
 * calls hide. If the file is missing, the layouts are not touched.
 */
package com.fenlavio.ui;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlavio.AppContext;

import java.io.File;

import ray.util.ImageUtil;

public class SplashHelp {

    private ImageView      imgFlash;
    private TextView       txtCount;
    private LinearLayout   userLayout;
    private RelativeLayout adLayout;

    public SplashHelp(LinearLayout userLayout, RelativeLayout adLayout) {
        this.userLayout = userLayout;
        this.adLayout = adLayout;
    }

    /**
     * The views must be passed here before countdown runs, since onTick writes to txtCount.
     */
    public void start(ImageView imgFlash, TextView txtCount) {
        this.imgFlash = imgFlash;
        this.txtCount = txtCount;

        String splashPath = AppContext.getInstance().getSplashPath();

        // 闪屏图片存在时显示广告并开始倒计时
        if (new File(splashPath).exists()) {
            ImageUtil.loadWithNoCache(imgFlash, splashPath);
            userLayout.setVisibility(View.INVISIBLE);
            adLayout.setVisibility(View.VISIBLE);
            countdown();
        }
    }

    public void hide() {
        userLayout.setVisibility(View.VISIBLE);
        adLayout.setVisibility(View.INVISIBLE);
    }

    private void countdown() {
        // 5000 ms in total with a tick every 1000 ms; the timer is not kept, so it cannot be
        // cancelled.
        new CountDownTimer(5 * 1000, 1 * 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors, so 4999 ms left shows 4.
                txtCount.setText("跳过" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // Runs even if hide was already called, which just sets the same visibilities
                // again.
                hide();
            }
        }.start();
    }
}
