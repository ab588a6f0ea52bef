/*
 * View holder base that can inflate its own item layout against the parent. It binds ButterKnife
 * fields to the item view once the holder is created.
 */
package com.fenlavio.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;

import ray.refresh.BaseViewHolder;

public class BaseHolder<T> extends BaseViewHolder<T> {
    public BaseHolder(View itemView) {
        super(itemView);
    }

    public BaseHolder(ViewGroup parent, @LayoutRes int layoutRes) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));

    }

    @Override
    protected void onCreated() {
        super.onCreated();
        ButterKnife.bind(this, itemView);
    }
}
