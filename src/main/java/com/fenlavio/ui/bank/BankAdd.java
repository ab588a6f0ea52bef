/*
 * Bank card binding form. The bank is picked on a separate list page and comes back through the
 * RxBus subscription set up in initView, which stores the bank's name in txtBank and its id in
 * mBankId. onSave checks the four fields and the bank id, then sends the name, bank id, card
 * number and branch as a signed Api.Bank.Save request. On success it stores the returned UserInfo
 * in AppContext and closes the page. BankEdit reuses all of this and only pre-fills the fields.
 */
package com.fenlavio.ui.bank;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlavio.AppContext;
import com.fenlavio.R;
import com.fenlavio.http.Api;
import com.fenlavio.http.OnHttpListener;
import com.fenlavio.http.entity.BankInfo;
import com.fenlavio.http.entity.UserInfo;
import com.fenlavio.http.util.SignUtil;
import com.fenlavio.ui.PageEnum;
import com.fenlavio.ui.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

import ray.util.RxBus;

/**
 * 绑定银行卡
 */
public class BankAdd extends BaseFragment {

    @BindView(R.id.txtName)
    EditText txtName;
    @BindView(R.id.txtBank)
    TextView txtBank;
    @BindView(R.id.txtCard)
    EditText txtCard;
    @BindView(R.id.txtBranch)
    EditText txtBranch;

    /**
     * 选中银行的 id，为空表示未选择
     */
    protected String mBankId;

    @Override
    protected int getLayoutId() {
        return R.layout.bank_add;
    }

    @Override
    protected void initView() {
        super.initView();
        // 接收 BankList 选择的银行
        RxBus.get().observable(this)
                .subscribe(o -> {
                    // Only BankInfo posts change the selection; any other object on the bus is
                    // ignored, and the fields keep their earlier values.
                    if (o instanceof BankInfo) {
                        txtBank.setText(((BankInfo) o).bank_name);
                        // The id is set together with the shown name, so onSave sends the id of
                        // the bank whose name is on screen.
                        mBankId = ((BankInfo) o).bank_id;
                    }
                });
    }

    @OnClick(R.id.txtBank)
    void onChooseBank() {
        gotoPage(PageEnum.BANK_LIST);
    }

    @OnClick(R.id.btnNext)
    void onSave() {
        if (isEmpty(txtName, txtBank, txtCard, txtBranch)) return;
        // mBankId is checked on its own because the request sends the id, not the label text in
        // txtBank.
        if (TextUtils.isEmpty(mBankId)) {
            toast("请选择银行");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("username", txtName.getText().toString());
        params.put("bank_id", mBankId);
        params.put("card_no", txtCard.getText().toString());
        params.put("branch", txtBranch.getText().toString());
        // request gets the map signed by SignUtil.token and parses the answer as UserInfo. Nothing
        // is done here on failure, so the form stays open with its input.
        request(SignUtil.token(Api.Bank.Save, params), UserInfo.class, new OnHttpListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo user) {
                // actived 为新的银行卡状态，"我的"页返回时显示
                AppContext.getInstance().setUser(user);
                toast("提交成功");
                finish();
            }
        });
    }
}
