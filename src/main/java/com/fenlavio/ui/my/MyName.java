/*
 * Nickname editor. initView fills the field with the current nickname. onSave sends the edited
 * text as a signed Api.User.Edit request, stores the returned user in AppContext and closes the
 * page.
 */
package com.fenlavio.ui.my;

import android.widget.EditText;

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
 * 修改昵称
 */
public class MyName extends BaseFragment {

    @BindView(R.id.txtName)
    EditText txtName;

    @Override
    protected int getLayoutId() {
        return R.layout.my_name;
    }

    @Override
    protected void initView() {
        super.initView();
        txtName.setText(getUser().nickname);
    }

    @OnClick(R.id.btnNext)
    void onSave() {
        // When isEmpty reports the field as empty, nothing is sent.
        if (isEmpty(txtName)) return;
        Map<String, Object> params = new HashMap<>();
        params.put("nickname", txtName.getText().toString());
        // Only the nickname key is sent; the answer is the whole updated user, and that is what
        // setUser stores.
        request(SignUtil.token(Api.User.Edit, params), UserInfo.class, new OnHttpListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo user) {
                // 保存新的用户信息，个人信息页返回时刷新
                AppContext.getInstance().setUser(user);
                toast("修改成功");
                finish();
            }
        });
    }
}
