/*
 * Withdrawal page. initView shows the current balance from the stored user, formatted by
 * CheckUtil.formatMoney. onWithdraw sends the typed amount as a signed Api.User.Withdraw request.
 * On success the returned user replaces the stored one and the page closes.
 */
package com.fenlavio.ui.my;

import android.widget.EditText;
import android.widget.TextView;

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

import ray.util.CheckUtil;

/**
 * 提现
 */
public class MyWithdraw extends BaseFragment {

    @BindView(R.id.txtBalance)
    TextView txtBalance;
    @BindView(R.id.txtMoney)
    EditText txtMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.my_withdraw;
    }

    @Override
    protected void initView() {
        super.initView();
        // The balance is read once, when the view is set up, so it is not refreshed while the page
        // stays open.
        txtBalance.setText(CheckUtil.formatMoney(getUser().money));
    }

    @OnClick(R.id.btnNext)
    void onWithdraw() {
        if (isEmpty(txtMoney)) return;
        // 超出余额时服务端返回错误，由 HttpUtil 提示
        Map<String, Object> params = new HashMap<>();
        // The amount is sent as the typed text; it is not parsed into a number first.
        params.put("money", txtMoney.getText().toString());
        request(SignUtil.token(Api.User.Withdraw, params), UserInfo.class, new OnHttpListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo user) {
                // 余额已扣减，余额页返回时刷新
                AppContext.getInstance().setUser(user);
                toast("提现申请已提交");
                finish();
            }
        });
    }
}
