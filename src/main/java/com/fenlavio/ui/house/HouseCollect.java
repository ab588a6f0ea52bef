/*
 * Lists the user's collected houses and lets a row's child view remove that house from the
 * collection, then reloads the list. It signs its own page-only request against the collection
 * endpoint, so filter parameters play no part.
 */
package com.fenlavio.ui.house;

import com.fenlavio.R;
import com.fenlavio.http.Api;
import com.fenlavio.http.OnHttpListener;
import com.fenlavio.http.entity.HouseInfo;
import com.fenlavio.http.util.SignUtil;
import com.fenlavio.ui.adapter.HouseAdapter;

import java.util.HashMap;
import java.util.Map;

public class HouseCollect extends HouseBase {
    @Override
    protected int getLayoutId() {
        return R.layout.lib_fragment_recycleview;
    }

    @Override
    protected Map<String, Object> getListParams() {
        Map<String, Object> params = new HashMap<>();
        // Only the page is sent, and getExtParams is not consulted here.
        params.put("page", mCurrentPage);
        return SignUtil.token(Api.Collection.List, params);
    }

    @Override
    protected HouseAdapter getListAdapter() {
        return new HouseAdapter(getCtx(), HouseAdapter.COLLECT);
    }

    @Override
    public void onItemChildClick(int position, int viewId) {
        HouseInfo item = mAdapter.getItem(position);
        Map<String, Object> params = new HashMap<>();
        params.put("house_id", item.house_id);
        request(SignUtil.token(Api.Collection.Delete, params), String.class, new OnHttpListener<String>() {
            @Override
            public void onSuccess(String data) {
                toast("取消收藏");
                // The list is reloaded instead of dropping the row locally, so it shows what the
                // next request returns.
                HouseCollect.this.reload();
            }
        });
    }
}
