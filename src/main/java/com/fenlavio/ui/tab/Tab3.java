package com.fenlavio.ui.tab;

import com.fenlavio.rx.RxAction;
import com.fenlavio.ui.customer.CustomerEdit;

import ray.util.RxBus;

/**
 * "推荐" Tab: the customer form. After a save it stays open and clears.
 */
public class Tab3 extends CustomerEdit {

    @Override
    protected void onSaveSuccess() {
        toast("提交成功");
        clearForm();
        RxBus.get().post(RxAction.CUSTOMER_ADD);
    }
}
