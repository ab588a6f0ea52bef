/*
 * Bank picker page. It loads the whole bank list in one signed Api.Bank.List request and shows
 * each bank name in a row. On a tap it posts the chosen BankInfo on RxBus and closes, and the
 * waiting BankAdd or BankEdit subscription reads the post to fill its bank field. The adapter and
 * holder are inner classes, so each one is tied to this fragment instance.
 */
package com.fenlavio.ui.bank;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlavio.R;
import com.fenlavio.http.Api;
import com.fenlavio.http.OnHttpListener;
import com.fenlavio.http.entity.BankInfo;
import com.fenlavio.http.util.SignUtil;
import com.fenlavio.ui.base.BaseHolder;
import com.fenlavio.ui.base.BaseRecyclerFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ray.refresh.BaseRecyclerAdapter;
import ray.refresh.BaseViewHolder;
import ray.util.RxBus;

/**
 * 选择银行，选中的 BankInfo 经 RxBus 发给 BankAdd
 */
public class BankList extends BaseRecyclerFragment<BankInfo> {

    @Override
    protected Map<String, Object> getListParams() {
        return SignUtil.token(Api.Bank.List, new HashMap<>());
    }

    @Override
    protected Class getListClass() {
        return BankInfo.class;
    }

    /**
     * 银行列表是一个 JSON 数组，不分页，一次载入
     */
    @Override
    protected void loadData(boolean showProgress) {
        // showProgress is not read; the progress view is shown on every load.
        refreshView.showProgress();
        requestList(getListParams(), getListClass(), new OnHttpListener<List<BankInfo>>() {
            @Override
            public void onSuccess(List<BankInfo> list) {
                mAdapter.setData(list);
                // Called after setData because the whole list arrives at once and no further page
                // is requested.
                mAdapter.stopMore();
            }

            @Override
            public void onFailed() {
                // The parent's failure handling runs first, and showError is added on top for this
                // page.
                super.onFailed();
                showError();
            }
        });
    }

    @Override
    protected BaseRecyclerAdapter<BankInfo> getListAdapter() {
        return new ListAdapter(getCtx());
    }

    @Override
    public void onItemClick(int position) {
        // Posts the BankInfo object itself; BankAdd reacts only to BankInfo instances and reads
        // bank_name and bank_id from it.
        RxBus.get().post(mAdapter.getItem(position));
        finish();
    }

    public class ListAdapter extends BaseRecyclerAdapter<BankInfo> {

        public ListAdapter(Context ctx) {
            super(ctx);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new ListHolder(parent);
        }
    }

    public class ListHolder extends BaseHolder<BankInfo> {

        @BindView(R.id.txtName) TextView txtName;

        public ListHolder(ViewGroup parent) {
            super(parent, R.layout.holder_bank);
        }

        @Override
        public void setData(int position, BankInfo data) {
            // Only the name is shown; the id stays in the BankInfo item that is handed on when the
            // row is tapped.
            txtName.setText(data.bank_name);
        }
    }
}
