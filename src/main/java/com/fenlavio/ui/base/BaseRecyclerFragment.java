/*
 * Base for paged list fragments. loadData fetches one page using the subclass's params and class,
 * replaces the adapter data on page 1, appends on later pages, and stops load-more when a page
 * comes back short. onSetData and afterSetData are hooks around that update. The request helpers
 * forward to an HttpUtil created in onCreateView.
 */
package com.fenlavio.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenlavio.AppContext;
import com.fenlavio.http.OnHttpListener;
import com.fenlavio.http.util.HttpUtil;
import com.fenlavio.ui.PageEnum;
import com.fenlavio.ui.PageUtil;

import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

import ray.http.resp.ListItems;
import ray.ui.BaseRxRecyclerFragment;

/**
 * RecyclerView基类，封装常用方法
 */

public abstract class BaseRecyclerFragment<T> extends BaseRxRecyclerFragment<T> {

    protected HttpUtil httpUtil;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        httpUtil = new HttpUtil(this, getCtx());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void loadData(final boolean showProgress) {
        // The progress view is shown only when asked for; otherwise the load runs without it.
        if (showProgress) {
            refreshView.showProgress();
        }

        requestListItems(getListParams(), getListClass(), new OnHttpListener<ListItems<T>>() {
            @Override
            public void onSuccess(ListItems<T> listItems) {
                final List<T> items = listItems.items;
                // Page 1 first passes the whole response to onSetData and then replaces the
                // adapter data. Later pages only append.
                if (mCurrentPage == 1) {
                    onSetData(listItems);
                    mAdapter.setData(items);
                } else {
                    mAdapter.addAll(items);
                }
                afterSetData();
                //没有数据 数据加载最后一页
                if (items == null || items.size() < mPageSize) {
                    mAdapter.stopMore();
                }
            }

            @Override
            public void onFailed() {
                // Runs the listener's default failure handling before calling showError.
                super.onFailed();
                showError();
            }
        });

    }

    /**
     * 设置携带的数据
     */
    protected void onSetData(ListItems<T> listItems) {

    }

    /**
     * The class handed to requestListItems for the list response.
     */
    protected abstract Class getListClass();

    protected abstract Map<String, Object> getListParams();

    /**
     * 数据加载完成
     */
    protected void afterSetData() {

    }


    /*
     * 开启新页面 使用PageEnum
     */
    protected void gotoPage(PageEnum page) {
        PageUtil.gotoPage(getCtx(), page);
    }

    /*
     * 开启新页面 使用PageEnum
     */
    protected void gotoPage(PageEnum page, T data) {
        Bundle args = new Bundle();
        args.putParcelable("data", Parcels.wrap(data));
        PageUtil.gotoPage(getCtx(), page, args);
    }

    protected void toast(CharSequence msg) {
        AppContext.getInstance().toast(msg);
    }

    /**
     * These method-level type parameters are separate from the fragment's item type T; each call's
     * listener fixes its own.
     */
    protected <T> void request(Map<String, Object> params, Class clz, OnHttpListener<T> listener) {
        this.httpUtil.request(params, clz, listener);
    }

    protected <T> void requestList(Map<String, Object> params, final Class clz, final OnHttpListener<T> listener) {
        this.httpUtil.requestList(params, clz, listener);
    }

    protected <T> void requestListItems(Map<String, Object> params, final Class clz, final OnHttpListener<T> listener) {
        this.httpUtil.requestListItems(params, clz, listener);
    }

}
