/*
 * A paged customer list built on BaseRecyclerFragment. getListParams supplies the signed request
 * for the current page, filtered by mState and mSearch, and the base class fills a CustomerAdapter
 * with CustomerInfo rows. A CUSTOMER_ADD event on RxBus reloads the list. Tapping a row opens the
 * detail page, the phone icon dials the customer and the edit icon opens the edit page, each with
 * that row's CustomerInfo.
 */
package com.fenlavio.ui.customer;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlavio.R;
import com.fenlavio.http.Api;
import com.fenlavio.http.entity.CustomerInfo;
import com.fenlavio.http.util.SignUtil;
import com.fenlavio.rx.RxAction;
import com.fenlavio.ui.PageEnum;
import com.fenlavio.ui.adapter.CustomerAdapter;
import com.fenlavio.ui.base.BaseRecyclerFragment;

import java.util.HashMap;
import java.util.Map;

import ray.refresh.BaseRecyclerAdapter;
import ray.refresh.SpacingDecoration;
import ray.util.IntentHelper;
import ray.util.RxBus;

public class CustomerList extends BaseRecyclerFragment<CustomerInfo> {

    protected String mState = "0";

    /**
     * The search text is sent with every page request; it stays empty here, and CustomerSearch
     * sets it before reloading.
     */
    protected String mSearch = "";

    @Override
    protected void initView() {
        super.initView();
        RxBus.get().observable(this)
                .subscribe(o -> {
                    // Matches on the event's string form, ignoring case, so any posted object
                    // whose toString equals CUSTOMER_ADD triggers a reload.
                    if (RxAction.CUSTOMER_ADD.equalsIgnoreCase(o.toString()))
                        reload();
                });
    }

    @Override
    protected BaseRecyclerAdapter getListAdapter() {
        return new CustomerAdapter(getCtx());
    }

    @Override
    protected Class getListClass() {
        return CustomerInfo.class;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new SpacingDecoration(getCtx(), R.dimen.dp_15);
    }

    @Override
    protected Map<String, Object> getListParams() {
        Map<String, Object> map = new HashMap<>();
        // mCurrentPage comes from the base class, so each request carries whichever page the base
        // class is loading.
        map.put("page", mCurrentPage);
        map.put("status", mState);
        map.put("search", mSearch);
        return SignUtil.token(Api.Customer.List, map);
    }

    @Override
    protected boolean requestDataIfViewCreated() {
        return false;
    }

    @Override
    public void onItemClick(int position) {
        CustomerInfo info = mAdapter.getItem(position);
        gotoPage(PageEnum.CUSTOMER_DETAIL, info);
    }

    @Override
    public void onItemChildClick(int position, int viewId) {
        CustomerInfo info = mAdapter.getItem(position);
        // Child clicks on any other view id are ignored.
        switch (viewId) {
            case R.id.imgPhone:
                IntentHelper.dial(getCtx(), info.getRealMobile());
                break;
            case R.id.imgEdit:
                gotoPage(PageEnum.CUSTOMER_EDIT, info);
                break;
        }
    }
}
