/*
 * Provides the shared behaviour of the house-list fragments. It signs each page request against
 * the house list endpoint, declares HouseInfo as the row type and opens the detail page for a
 * tapped row. Subclasses add filters by overriding getExtParams.
 */
package com.fenlavio.ui.house;

import com.fenlavio.http.Api;
import com.fenlavio.http.entity.HouseInfo;
import com.fenlavio.http.util.SignUtil;
import com.fenlavio.ui.PageEnum;
import com.fenlavio.ui.adapter.HouseAdapter;
import com.fenlavio.ui.base.BaseRecyclerFragment;

import java.util.HashMap;
import java.util.Map;

import ray.refresh.BaseRecyclerAdapter;

public abstract class HouseBase extends BaseRecyclerFragment<HouseInfo> {

    @Override
    protected Map<String, Object> getListParams() {
        Map<String, Object> params = new HashMap<>();
        // mCurrentPage is read on every call, so the page sent follows the base fragment's paging
        // state.
        params.put("page", mCurrentPage);
        Map<String, Object> map = getExtParams();
        // A null return from getExtParams is skipped. Entries are copied after "page", so a
        // subclass key named "page" replaces the current page number.
        if (map != null) {
            for (Map.Entry<String, Object> item : map.entrySet()) {
                params.put(item.getKey(), item.getValue());
            }
        }
        return SignUtil.token(Api.House.List, params);
    }

    protected Map<String, Object> getExtParams() {
        return new HashMap<>();
    }

    @Override
    protected int[] getPadding() {
        return new int[]{20, 0, 20, 0};
    }

    @Override
    protected Class getListClass() {
        return HouseInfo.class;
    }

    @Override
    protected BaseRecyclerAdapter getListAdapter() {
        return new HouseAdapter(getCtx());
    }

    @Override
    public void onItemClick(int position) {
        gotoPage(PageEnum.HOUSE_DETAIL, mAdapter.getItem(position));
    }

}
