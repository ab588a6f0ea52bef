/*
 * Recycler adapter for CustomerInfo rows that creates a CustomerHolder for every view type.
 */
package com.fenlavio.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.fenlavio.http.entity.CustomerInfo;
import com.fenlavio.ui.holder.CustomerHolder;

import ray.refresh.BaseRecyclerAdapter;
import ray.refresh.BaseViewHolder;

public class CustomerAdapter extends BaseRecyclerAdapter<CustomerInfo> {


    public CustomerAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomerHolder(parent);
    }
}
