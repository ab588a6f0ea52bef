/*
 * Shows a paged list of commission records with three totals above it, and a radio button switches
 * the list between two values of the pay filter. The base fragment gets each page's signed
 * parameters from getListParams and makes the call through requestListItems. It passes the parsed
 * response to onSetData, which fills the totals, and the adapter turns each CustomerInfo into a
 * ListHolder row. The isPay field links the radio button to the request parameters.
 */
package com.fenlavio.ui.my;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.fenlavio.R;
import com.fenlavio.http.Api;
import com.fenlavio.http.OnHttpListener;
import com.fenlavio.http.entity.CommissionItems;
import com.fenlavio.http.entity.CustomerInfo;
import com.fenlavio.http.util.SignUtil;
import com.fenlavio.ui.base.BaseHolder;
import com.fenlavio.ui.base.BaseRecyclerFragment;

import java.util.HashMap;
import java.util.Map;

import ray.http.resp.ListItems;
import ray.refresh.BaseRecyclerAdapter;
import ray.refresh.BaseViewHolder;

public class CommissionList extends BaseRecyclerFragment<CustomerInfo> {

    @BindView(R.id.txtAmount) TextView txtAmount;
    @BindView(R.id.txtSend) TextView txtSend;
    @BindView(R.id.txtLeft) TextView txtLeft;

    /**
     * Pay filter sent with every page request; 1 until radioSend reports unchecked, then 0 until
     * it is checked again.
     */
    private int isPay = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.commission_list;
    }

    @Override
    protected void initView() {
        super.initView();

        // With nested scrolling off, the list does not pass nested scroll events on to an
        // enclosing nested-scrolling parent.
        refreshView.getRecyclerView().setNestedScrollingEnabled(false);
        refreshView.getRecyclerView().setFocusableInTouchMode(false);
    }

    @Override
    protected Map<String, Object> getListParams() {
        Map<String, Object> param = new HashMap<>();
        param.put("page", mCurrentPage);
        param.put("pay", isPay);

        return SignUtil.token(Api.Commission.Info, param);
    }

    @OnCheckedChanged(R.id.radioSend)
    void onTypeChanged(boolean isSent) {
        // Fires on both check and uncheck of radioSend; e.g. unchecking sets isPay to 0, so the
        // requests after the reload carry pay=0.
        isPay = isSent ? 1 : 0;
        reload();
    }

    @Override
    protected Class getListClass() {
        return CustomerInfo.class;
    }

    @Override
    protected BaseRecyclerAdapter<CustomerInfo> getListAdapter() {
        return new ListAdapter(getCtx());
    }

    @Override
    protected void onSetData(ListItems<CustomerInfo> items) {
        // The cast holds only because requestListItems asks for CommissionItems rather than the
        // class passed to it.
        CommissionItems data = (CommissionItems) items;
        txtAmount.setText(data.sum_money);
        txtSend.setText(data.pay_money);
        txtLeft.setText(data.nopay_money);
    }

    @Override
    protected <T> void requestListItems(Map<String, Object> param, Class target, OnHttpListener<T> listener) {
        // The target class is ignored, so the whole response, totals included, is parsed as
        // CommissionItems for onSetData.
        httpUtil.request(param, CommissionItems.class, listener);
    }

    public class ListAdapter extends BaseRecyclerAdapter<CustomerInfo> {

        public ListAdapter(Context ctx) {
            super(ctx);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new ListHolder(parent);
        }
    }

    public class ListHolder extends BaseHolder<CustomerInfo> {

        @BindView(R.id.txtHouse) TextView txtHouse;
        @BindView(R.id.txtMoney) TextView txtMoney;
        @BindView(R.id.txtName) TextView txtName;
        @BindView(R.id.txtDate) TextView txtDate;
        @BindView(R.id.txtCode) TextView txtCode;

        public ListHolder(ViewGroup parent) {
            super(parent, R.layout.holder_commision);
        }

        @Override
        public void setData(int position, CustomerInfo data) {
            txtHouse.setText(data.house_name);
            txtName.setText(data.username);
            // Money is wrapped in a fixed label and unit, e.g. money 12.5 shows as 佣金:12.5元.
            txtMoney.setText("佣金:" + data.money + "元");
            txtDate.setText(data.pay_time);
            txtCode.setText(data.pay_order);
        }
    }

}
