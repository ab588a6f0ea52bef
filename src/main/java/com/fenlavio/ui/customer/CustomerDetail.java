/*
 * Shows one customer's name, phone and remark from the fragment's data, then builds a vertical
 * timeline of operation log rows below them. initView fills the header fields and, for each
 * operate entry, creates a LogView. It tells that row whether it is the first or last entry and
 * appends it to logWrapper. An absent or empty operate list hides the log title instead. The call
 * button dials the house number held in the same data object.
 */
package com.fenlavio.ui.customer;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlavio.AppContext;
import com.fenlavio.R;
import com.fenlavio.http.entity.CustomerInfo;
import com.fenlavio.ui.base.BaseFragment;

import ray.util.IntentHelper;

/**
 * 客户详情
 */

public class CustomerDetail extends BaseFragment {

    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtPhone)
    TextView txtPhone;
    @BindView(R.id.txtRemark)
    TextView txtRemark;
    @BindView(R.id.logTitle)
    TextView logTitle;
    @BindView(R.id.logWrapper)
    LinearLayout logWrapper;

    @Override
    protected void initView() {
        super.initView();
        // Without customer data the fields keep their layout defaults and no log rows are added.
        CustomerInfo info = getData();
        if (info == null)
            return;
        txtName.setText(info.username);
        txtPhone.setText(info.getRealMobile());
        txtRemark.setText(info.remark);
        if (info.operate == null || info.operate.size() == 0) {
            logTitle.setVisibility(View.GONE);
            return;
        }
        // i counts from 1, so three entries get (first, last) = (true, false), (false, false),
        // (false, true), and a single entry is both first and last.
        int i = 0;
        for (CustomerInfo.OperateBean bean : info.operate) {
            i++;
            LogView logView = new LogView(getCtx());
            logView.setData(bean, i == 1, i == info.operate.size());
            logWrapper.addView(logView);
        }
    }

    @OnClick(R.id.btnNext)
    void onDialHouse() {
        CustomerInfo info = getData();
        if (info != null)
            IntentHelper.dial(getCtx(), info.house_tel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.customer_detail;
    }

    class LogView extends LinearLayout {

        @BindView(R.id.lineTop)
        View lineTop;
        @BindView(R.id.imgProgress)
        ImageView imgProgress;
        @BindView(R.id.lineBottom)
        View lineBottom;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.txtTime)
        TextView txtTime;

        public LogView(Context context) {
            super(context);
            inflate(context, R.layout.view_customer_log, this);
            ButterKnife.bind(this);
        }

        /**
         * The status text is element 1 of the array the app context returns for the status code.
         * Every row starts with the normal icon. The first row hides its upper line and the last
         * row hides its lower line, so the timeline does not run past its ends. The last row also
         * switches to the waiting icon.
         */
        public void setData(CustomerInfo.OperateBean bean, boolean first, boolean last) {
            String[] states = AppContext.getInstance()
                    .getCustomerState(bean.status);
            txtStatus.setText(states[1]);
            txtTime.setText(bean.create_time);
            // default
            imgProgress.setImageResource(R.mipmap.ic_schedule_normal);
            if (first)
                lineTop.setVisibility(View.INVISIBLE);
            if (last) {
                lineBottom.setVisibility(View.INVISIBLE);
                imgProgress.setImageResource(R.mipmap.ic_schedule_wating);
            }
        }
    }
}
