/*
 * Profile page. onResume redraws the avatar, nickname and phone from the stored user. A new avatar
 * comes from the gallery or the camera, and both paths end in onActivityResult. That method makes
 * sure the shared cache file holds the image and passes it to uploadAvatar. uploadAvatar uploads
 * the file, saves the returned URL as the avatar with a signed Api.User.Edit request, and stores
 * the updated user.
 */
package com.fenlavio.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlavio.AppContext;
import com.fenlavio.R;
import com.fenlavio.http.Api;
import com.fenlavio.http.OnHttpListener;
import com.fenlavio.http.entity.UploadInfo;
import com.fenlavio.http.entity.UserInfo;
import com.fenlavio.http.util.SignUtil;
import com.fenlavio.ui.PageEnum;
import com.fenlavio.ui.PageUtil;
import com.fenlavio.ui.base.BaseFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import ray.util.ImageUtil;

/**
 * 个人信息：头像、昵称、手机号、密码
 */
public class MyInfo extends BaseFragment {

    /**
     * These codes tell onActivityResult which picker answered; any other code is ignored there.
     */
    private static final int REQUEST_GALLERY = 1;
    private static final int REQUEST_CAMERA = 2;

    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtPhone)
    TextView txtPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.my_info;
    }

    /**
     * 返回本页时刷新，修改昵称、手机号后即可看到
     */
    @Override
    public void onResume() {
        super.onResume();
        UserInfo user = getUser();
        ImageUtil.loadWithBorderCircle(imgAvatar, user.avatar, 5, Color.WHITE);
        txtName.setText(user.nickname);
        txtPhone.setText(user.mobile);
    }

    @OnClick(R.id.btnGallery)
    void onGalleryClick() {
        PageUtil.selectImage(this, REQUEST_GALLERY);
    }

    @OnClick(R.id.btnCamera)
    void onCameraClick() {
        // 相机把照片写入头像缓存文件
        PageUtil.openCamera(this, getAvatarFile(), REQUEST_CAMERA);
    }

    @OnClick(R.id.rowName)
    void onNameClick() {
        gotoPage(PageEnum.MY_NAME);
    }

    @OnClick(R.id.rowPhone)
    void onPhoneClick() {
        gotoPage(PageEnum.MY_PHONE);
    }

    @OnClick(R.id.rowPwd)
    void onPwdClick() {
        gotoPage(PageEnum.MY_PWD);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns without touching the cache file or uploading.
        if (resultCode != Activity.RESULT_OK) return;
        File file = getAvatarFile();
        if (requestCode == REQUEST_GALLERY) {
            // A gallery answer without a Uri is dropped.
            if (data == null || data.getData() == null) return;
            // 相册返回的是 content Uri，先复制到缓存文件再上传
            try (InputStream in = getCtx().getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                // The copy runs in 8192-byte chunks until read returns -1. FileOutputStream
                // overwrites any earlier avatar.jpg, and try-with-resources closes both streams
                // even when a read fails.
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } catch (Exception e) {
                // Any failure ends here without an upload, including the case where
                // openInputStream returns null and the first read then throws.
                toast("读取图片失败");
                return;
            }
        } else if (requestCode != REQUEST_CAMERA) {
            // Codes other than the two requests are ignored; REQUEST_CAMERA skips the copy and
            // goes straight on to the upload.
            return;
        }
        // 拍照时相机已把照片写入 file
        uploadAvatar(file);
    }

    /**
     * 头像缓存文件，拍照和相册共用
     */
    private File getAvatarFile() {
        File dir = getCtx().getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, and the internal
        // cache directory is used instead.
        if (dir == null) dir = getCtx().getCacheDir();
        // The fixed name means each new pick or photo replaces the previous file.
        return new File(dir, "avatar.jpg");
    }

    /**
     * 上传图片后把地址保存为头像
     */
    private void uploadAvatar(File file) {
        // The two requests are chained: the user record changes only after the upload succeeds. If
        // either step fails, no handler runs here and the current avatar stays.
        upload(file, new OnHttpListener<UploadInfo>() {
            @Override
            public void onSuccess(UploadInfo info) {
                Map<String, Object> params = new HashMap<>();
                params.put("avatar", info.url);
                request(SignUtil.token(Api.User.Edit, params), UserInfo.class, new OnHttpListener<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo user) {
                        AppContext.getInstance().setUser(user);
                        // The avatar is redrawn here because onResume already ran when the picker
                        // closed, before this asynchronous upload finished.
                        ImageUtil.loadWithBorderCircle(imgAvatar, user.avatar, 5, Color.WHITE);
                        toast("头像修改成功");
                    }
                });
            }
        });
    }
}
