/*
 * Recycler adapter for HouseInfo rows. The mode fixed at construction (NORMAL, CHOOSE or COLLECT)
 * is passed to every HouseHolder.
 */
package com.fenlavio.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.fenlavio.http.entity.HouseInfo;
import com.fenlavio.ui.holder.HouseHolder;

import ray.refresh.BaseRecyclerAdapter;
import ray.refresh.BaseViewHolder;

public class HouseAdapter extends BaseRecyclerAdapter<HouseInfo> {

    public static final int NORMAL = 0;
    public static final int CHOOSE = 1;
    public static final int COLLECT = 2;
    private int mType = NORMAL;

    /**
     * Static, so it is shared by all HouseAdapter instances; each new adapter resets it to -1.
     */
    public static int SelectedPosition = -1;

    public HouseAdapter(Context context){
        this(context, NORMAL);
    }

    public HouseAdapter(Context context, int type) {
        super(context);
        mType = type;
        SelectedPosition = -1;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new HouseHolder(parent, mType);
    }

    @Override
    public void setSelected(int position){
        // Stored before the base call, so the value is already set when super.setSelected runs.
        SelectedPosition = position;
        super.setSelected(position);
    }
}
