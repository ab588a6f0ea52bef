/*
 * Supplies what a BaseRecyclerFragment needs to list withdrawal records: signed request parameters
 * for the current page, WithdrawInfo as the row class, and an adapter whose ListHolder inflates
 * holder_withdraw and writes each record's amount, status and time into the three bound text
 * views.
 */
package com.fenlavio.ui.my;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlavio.R;
import com.fenlavio.http.Api;
import com.fenlavio.http.entity.WithdrawInfo;
import com.fenlavio.http.util.SignUtil;
import com.fenlavio.ui.base.BaseHolder;
import com.fenlavio.ui.base.BaseRecyclerFragment;

import java.util.HashMap;
import java.util.Map;

import ray.refresh.BaseRecyclerAdapter;
import ray.refresh.BaseViewHolder;
import ray.util.CheckUtil;

/**
 * 提现记录
 */
public class MyWithdrawList extends BaseRecyclerFragment<WithdrawInfo> {

    @Override
    protected Map<String, Object> getListParams() {
        Map<String, Object> param = new HashMap<>();
        // mCurrentPage is read when the method runs, so each call asks for whatever page the
        // fragment is on; the map and the WithdrawList endpoint go through SignUtil.token, and its
        // result is returned as the parameters.
        param.put("page", mCurrentPage);
        return SignUtil.token(Api.User.WithdrawList, param);
    }

    @Override
    protected Class getListClass() {
        return WithdrawInfo.class;
    }

    @Override
    protected BaseRecyclerAdapter<WithdrawInfo> getListAdapter() {
        return new ListAdapter(getCtx());
    }

    public class ListAdapter extends BaseRecyclerAdapter<WithdrawInfo> {

        public ListAdapter(Context ctx) {
            super(ctx);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new ListHolder(parent);
        }
    }

    public class ListHolder extends BaseHolder<WithdrawInfo> {

        /**
         * Package-private and non-final so the generated MyWithdrawList$ListHolder_ViewBinding can
         * assign and later null them.
         */
        @BindView(R.id.txtMoney) TextView txtMoney;
        @BindView(R.id.txtStatus) TextView txtStatus;
        @BindView(R.id.txtTime) TextView txtTime;

        public ListHolder(ViewGroup parent) {
            super(parent, R.layout.holder_withdraw);
        }

        @Override
        public void setData(int position, WithdrawInfo data) {
            // Only the amount is reformatted, with the 元 suffix appended; status and create_time
            // are shown exactly as received.
            txtMoney.setText(CheckUtil.formatMoney(data.money) + "元");
            txtStatus.setText(data.status);
            txtTime.setText(data.create_time);
        }
    }
}
