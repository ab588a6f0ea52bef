/*
 * Shows the signed-in user's profile summary and sends taps on its rows to account pages. Each
 * time the fragment resumes, onResume reads the user from getUser() and refills the avatar, name,
 * level, balance and bank-card status, so changes made on pages opened from here show up on
 * return. Each row handler calls gotoPage with a PageEnum value. The bank row picks its target
 * from the same actived status that txtBankState displays, and the logout button asks for
 * confirmation before handing over to AppContext.
 */
package com.fenlavio.ui.tab;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.fenlavio.AppContext;
import com.fenlavio.R;
import com.fenlavio.http.entity.UserInfo;
import com.fenlavio.ui.MainActivity;
import com.fenlavio.ui.PageEnum;
import com.fenlavio.ui.base.BaseFragment;

import ray.util.CheckUtil;
import ray.util.DialogUtil;
import ray.util.ImageUtil;

/**
 * "我的" Tab
 */
public class Tab5 extends BaseFragment {

    /**
     * Resolved when the view is bound, and used in onResume to tint the amount part of the balance
     * text.
     */
    @BindColor(R.color.colorPrimary)
    int colorPrimary;
    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtType)
    TextView txtType;
    @BindView(R.id.txtBalance)
    TextView txtBalance;
    @BindView(R.id.txtBankState)
    TextView txtBankState;

    /**
     * 关键绑定数据使用
     */
    @Override
    public void onResume() {
        super.onResume();
        UserInfo user = getUser();
        ImageUtil.loadWithBorderCircle(imgAvatar, user.avatar, 5, Color.WHITE);
        txtName.setText(user.nickname);
        txtType.setText(user.level_name);
        // 显示余额字符串，金额部分使用 colorPrimary，末尾的"元"保持原色
        SpannableString strMoney = new SpannableString(CheckUtil.formatMoney(user.money) + "元");
        // The span ends at length() - 1 so the trailing "元" keeps its normal color; if formatMoney
        // gave "12.50", the text "12.50元" has length 6 and characters 0 to 4 are tinted.
        strMoney.setSpan(new ForegroundColorSpan(colorPrimary), 0, strMoney.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        txtBalance.setText(strMoney);
        // Codes 1, 2 and 9 get their own labels; 0 and every other value fall to default and show
        // "待绑定银行卡".
        switch (user.actived) {
            default:
                txtBankState.setText("待绑定银行卡");
                break;
            case 1:
                txtBankState.setText("审核中");
                break;
            case 2:
                txtBankState.setText("已绑定银行卡");
                break;
            case 9:
                txtBankState.setText("审核失败");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tab5;
    }

    @OnClick(R.id.rowUser)
    void openMyInfo() {
        // 进入个人信息管理页面
        gotoPage(PageEnum.MY_INFO);
    }

    @OnClick(R.id.rowBalance)
    void openBalance() {
        // 进入余额管理页面
        gotoPage(PageEnum.MY_BALANCE);
    }

    @OnClick(R.id.rowBank)
    void openBankPage() {
        // 进入银行卡页面
        // 0：待绑定银行卡，1：审核中，2：已绑定银行卡，9：审核失败
        switch (getUser().actived) {
            case 0: // 待绑定银行卡
                gotoPage(PageEnum.BANK_ADD);
                break;
            case 2: // 已绑定银行卡
            case 9: // 审核失败
                gotoPage(PageEnum.BANK_EDIT);
                break;
        }
    }

    @OnClick(R.id.rowCollect)
    void openHouseCollect() {
        // 进入房源收藏页面
        gotoPage(PageEnum.HOUSE_COLLECT);
    }

    @OnClick(R.id.rowFeedback)
    void openFeedback() {
        // 进入意见反馈页面
        gotoPage(PageEnum.MY_FEEDBACK);
    }

    @OnClick(R.id.rowUpdate)
    void onUpdateClick() {
        ((MainActivity) getCtx()).checkVersion();
    }

    @OnClick(R.id.btnNext)
    void confirmLogout() {
        // 对话框确认是否退出登录
        DialogUtil.confirm(getCtx(), "确定退出登录吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The listener ignores dialog and which, so any button that DialogUtil.confirm
                // attaches it to leads to the login flow.
                AppContext.getInstance().gotoLogin();
            }
        });
    }

}
