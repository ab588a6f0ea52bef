/*
 * Password change. onSave needs both the old and the new password, hashes each with
 * EncryptUtil.md5, and sends them as a signed Api.User.ChangePassword request. The answer is read
 * as a String and not used. On success a toast is shown and the page closes, and the stored user
 * is left unchanged.
 */
package com.fenlavio.ui.my;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlavio.R;
import com.fenlavio.http.Api;
import com.fenlavio.http.OnHttpListener;
import com.fenlavio.http.util.SignUtil;
import com.fenlavio.ui.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

import ray.util.EncryptUtil;

/**
 * 修改密码
 */
public class MyPwd extends BaseFragment {

    @BindView(R.id.txtOld)
    EditText txtOld;
    @BindView(R.id.txtPassword)
    EditText txtPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.my_pwd;
    }

    @OnClick(R.id.btnNext)
    void onSave() {
        if (isEmpty(txtOld, txtPassword)) return;
        // 新旧密码都以 md5 发送
        Map<String, Object> params = new HashMap<>();
        params.put("old_password", EncryptUtil.md5(txtOld.getText().toString()));
        params.put("password", EncryptUtil.md5(txtPassword.getText().toString()));
        request(SignUtil.token(Api.User.ChangePassword, params), String.class, new OnHttpListener<String>() {
            @Override
            public void onSuccess(String data) {
                toast("密码修改成功");
                finish();
            }
        });
    }
}
