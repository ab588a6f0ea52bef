/*
 * Same form as BankAdd, but pre-filled. After the parent sets up the RxBus subscription, initView
 * requests the current card with Api.Bank.Info and copies its name, bank, id, card number and
 * branch into the fields. Saving goes through the inherited onSave.
 */
package com.fenlavio.ui.bank;

import com.fenlavio.http.Api;
import com.fenlavio.http.OnHttpListener;
import com.fenlavio.http.entity.BankInfo;
import com.fenlavio.http.util.SignUtil;

import java.util.HashMap;

/**
 * 修改银行卡：先载入已绑定的卡再编辑
 */
public class BankEdit extends BankAdd {

    @Override
    protected void initView() {
        super.initView();
        request(SignUtil.token(Api.Bank.Info, new HashMap<>()), BankInfo.class, new OnHttpListener<BankInfo>() {
            @Override
            public void onSuccess(BankInfo info) {
                // 没有卡时表单保持空白
                if (info == null) return;
                txtName.setText(info.username);
                txtBank.setText(info.bank_name);
                // mBankId has to be filled as well, or onSave would reject the form until the user
                // picks a bank again.
                mBankId = info.bank_id;
                txtCard.setText(info.card_no);
                txtBranch.setText(info.branch);
            }
        });
    }
}
