/*
 * Shows an indexed city list for picking a city. A tapped city is posted on RxBus as an
 * AreaEntity, and the page finishes. initView fills the body from the first list returned by
 * AreaUtil.getCityList. It adds a header section for the second list when that list is non-empty,
 * and always adds one for the located city. CityAdapter draws index titles and city names with two
 * holder types.
 */
package com.fenlavio.ui.house;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenlavio.R;
import com.fenlavio.app.map.AreaEntity;
import com.fenlavio.app.map.AreaUtil;

import java.util.List;

import ray.indexablerv.IndexableAdapter;
import ray.indexablerv.IndexableLayout;
import ray.indexablerv.SimpleHeaderAdapter;
import ray.ui.BaseRxFragment;
import ray.util.RxBus;

public class HouseCity extends BaseRxFragment implements IndexableAdapter.OnItemContentClickListener<AreaEntity> {
    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;

    @Override
    public void onItemClick(View v, int originalPosition, int currentPosition, AreaEntity entity) {
        // Posted before finish, so a subscriber waiting for an AreaEntity receives the choice.
        RxBus.get().post(entity);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.house_city;
    }

    @Override
    protected void initView() {
        super.initView();
        CityAdapter adapter = new CityAdapter(getCtx());
        indexableLayout.setLayoutManager(new LinearLayoutManager(getCtx()));
        indexableLayout.setCompareMode(0);
        indexableLayout.setAdapter(adapter);
        indexableLayout.setOverlayStyle_Center();
        // The array must hold at least two lists. Index 0 supplies the indexed body, and index 1
        // supplies the optional header.
        List[] list = AreaUtil.getCityList();
        adapter.setDatas(list[0]);
        adapter.setOnItemContentClickListener(this);
        // The second list's header is added only when it has entries.
        if (list[1].size() > 0) {
            SimpleHeaderAdapter<AreaEntity> foreignAdapter = new SimpleHeaderAdapter<>(adapter, "外", "国外城市", list[1]);
            indexableLayout.addHeaderAdapter(foreignAdapter);
        }
        // Added unconditionally, after the optional header.
        SimpleHeaderAdapter<AreaEntity> gpsAdapter = new SimpleHeaderAdapter<>(adapter, "定", "当前定位城市", AreaUtil.getGpsCityList());
        indexableLayout.addHeaderAdapter(gpsAdapter);
    }

    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_index);
        }
    }

    private class ContentVH extends RecyclerView.ViewHolder {
        TextView tv;

        public ContentVH(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Title rows use item_index_city with IndexVH, and content rows use item_city with ContentVH.
     * Each bind method casts the holder back to the type its create method builds, so the pairs
     * must stay matched.
     */
    public class CityAdapter extends IndexableAdapter<AreaEntity> {
        private LayoutInflater mInflater;

        public CityAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
            View view = mInflater.inflate(R.layout.item_index_city, parent, false);
            return new IndexVH(view);
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = mInflater.inflate(R.layout.item_city, parent, false);
            return new ContentVH(view);
        }

        @Override
        public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
            IndexVH vh = (IndexVH) holder;
            vh.tv.setText(indexTitle);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, AreaEntity entity) {
            ContentVH vh = (ContentVH) holder;
            vh.tv.setText(entity.name);
        }
    }
}
