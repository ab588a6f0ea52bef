/*
 * Base for list header views. The constructor inflates the subclass's layout once and binds its
 * ButterKnife fields. onCreateView hands back that same view every time, and subclasses fill it
 * through setData.
 */
package com.fenlavio.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;

import com.fenlavio.AppContext;

import ray.refresh.BaseRecyclerAdapter;

/**
 * 列表头部视图基类
 */
public abstract class BaseHeader<T> implements BaseRecyclerAdapter.ItemView {

    private View headerView;

    public BaseHeader() {
        // getLayoutRes runs inside this constructor, before subclass fields are initialized, so it
        // must not depend on them.
        @LayoutRes int layoutRes = getLayoutRes();
        headerView = LayoutInflater.from(AppContext.getInstance()).inflate(layoutRes, null, false);
        // A view inflated without a parent has no layout params, so full width and wrapped height
        // are set here.
        headerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, headerView);
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    @Override
    public View onCreateView(ViewGroup parent) {
        return headerView;
    }

    @Override
    public void onBindView(View headerView) {

    }

    public abstract void setData(T item);
}
