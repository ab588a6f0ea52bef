/*
 * Shows the user's balance, with a button that leads to the withdraw page and a menu item that
 * leads to the withdraw list.
 */
package com.fenlavio.ui.my;

import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlavio.R;
import com.fenlavio.http.entity.UserInfo;
import com.fenlavio.ui.PageEnum;
import com.fenlavio.ui.base.BaseFragment;

import ray.util.CheckUtil;

public class MyBalance extends BaseFragment {

    @BindView(R.id.txtBalance) TextView txtBalance;

    @Override
    protected int getLayoutId() {
        return R.layout.my_balance;
    }

    @Override
    protected int getMenuRes() {
        return R.menu.menu_balance;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_detail) {
            gotoPage(PageEnum.WITHDRAW_LIST);
            // Returning true marks the item as handled; other items go to the base handler.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read in onResume rather than once at setup, so the balance is shown again each time the
        // page comes back to the front, e.g. after the withdraw page.
        UserInfo user = getUser();
        txtBalance.setText(CheckUtil.formatMoney(user.money));
    }

    @OnClick(R.id.btnNext)
    void onWithdrawClick() {
        gotoPage(PageEnum.WITHDRAW);
    }
}
