/*
 * Starts app screens and shared system flows. The gotoPage overloads all end in one method that
 * picks the host activity from the page's title and packs the page id and an optional argument
 * Bundle into the Intent. selectImage and openCamera first ask for runtime permissions through
 * RxPermissions, then launch the picker or camera from the fragment. The result comes back to that
 * fragment's onActivityResult under the given request code.
 */
package com.fenlavio.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.fenlavio.AppContext;
import com.fenlavio.ui.base.BackActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

import ray.util.IntentHelper;

public class PageUtil {

    /**
     * Extra key for the page's int value, not the enum itself.
     */
    public static final String BUNDLE_KEY_PAGE = "BUNDLE_KEY_PAGE";
    /**
     * Extra key under which the caller's Bundle is nested unchanged; it is left out entirely when
     * the bundle is null.
     */
    public static final String BUNDLE_KEY_ARGS = "BUNDLE_KEY_ARGS";

    /**
     * Shortcut with no arguments and no new task.
     */
    public static void gotoPage(Context context, PageEnum pe) {
        gotoPage(context, pe, null);
    }

    public static void gotoPage(Context context, PageEnum pe, Bundle bundle) {
        gotoPage(context, pe, bundle, false);
    }

    public static void gotoPage(Context context, PageEnum pe, Bundle bundle,
                                boolean newTask) {
        // BackActivity is the default host and is replaced only when the page has title 0.
        Intent intent = new Intent(context, BackActivity.class);
        if(pe.getTitle() == 0){
            intent = new Intent(context, FullScreenActivity.class);
        }
        intent.putExtra(BUNDLE_KEY_PAGE, pe.getValue());
        if (bundle != null) {
            intent.putExtra(BUNDLE_KEY_ARGS, bundle);
        }
        // setFlags overwrites all Intent flags. FLAG_ACTIVITY_NEW_TASK is needed when context is
        // not an Activity, such as an application context.
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 选择图片
     *
     * @param fragment
     * @param requestCode
     */
    public static void selectImage(final Fragment fragment, final int requestCode) {
        RxPermissions rxPermissions = new RxPermissions(fragment);
        // The callback runs asynchronously. granted is true only if every requested permission was
        // granted. The result arrives in the fragment's onActivityResult with requestCode.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        fragment.startActivityForResult(intent, requestCode);
                    }else{
                        AppContext.getInstance().toast("请开启照相机权限");
                    }
                });

    }


    /**
     * 拍照
     *
     * @param fragment
     * @param imgFile
     */
    public static void openCamera(final Fragment fragment, final File imgFile, final int requestCode) {
        RxPermissions rxPermissions = new RxPermissions(fragment);
        // The picture needs camera access plus storage; granted is true only when all three
        // permissions are given.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // With no target file the camera is never launched; only a toast is shown.
                        if (imgFile != null) {
                            // EXTRA_OUTPUT makes the camera app write the full image to this
                            // file's Uri instead of returning a thumbnail.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, IntentHelper.uriFromFile(fragment.getContext(), imgFile));
                            fragment.startActivityForResult(intent, requestCode);
                        } else {
                            AppContext.getInstance().toast("打开相机失败");
                        }
                    }else{
                        AppContext.getInstance().toast("请开启照相机权限");
                    }
                });

    }

    /**
     * The "title" and "url" extra keys must match the ones WebActivity reads.
     */
    public static void  gotoWebActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
