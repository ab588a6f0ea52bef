/*
 * Feeds BaseRecyclerFragment a request signed for Api.News.List with the current page, NewsInfo as
 * the row class, and an adapter whose ListHolder inflates holder_news. Each row loads its picture
 * through ImageUtil and shows the title and time. onItemClick reads the tapped row back from
 * mAdapter, so the position it is given must index the adapter's items.
 */
package com.fenlavio.ui.news;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlavio.R;
import com.fenlavio.http.Api;
import com.fenlavio.http.entity.NewsInfo;
import com.fenlavio.http.util.SignUtil;
import com.fenlavio.ui.PageUtil;
import com.fenlavio.ui.base.BaseHolder;
import com.fenlavio.ui.base.BaseRecyclerFragment;

import java.util.HashMap;
import java.util.Map;

import ray.refresh.BaseRecyclerAdapter;
import ray.refresh.BaseViewHolder;
import ray.util.ImageUtil;

/**
 * Paged news list. A tap opens the article's url in the web page, titled with the article title.
 */
public class NewsList extends BaseRecyclerFragment<NewsInfo> {

    @Override
    protected Map<String, Object> getListParams() {
        Map<String, Object> param = new HashMap<>();
        // mCurrentPage is read at call time, so the same method builds the request for the first
        // page and for each later one.
        param.put("page", mCurrentPage);
        return SignUtil.token(Api.News.List, param);
    }

    @Override
    protected Class getListClass() {
        return NewsInfo.class;
    }

    @Override
    protected BaseRecyclerAdapter<NewsInfo> getListAdapter() {
        return new ListAdapter(getCtx());
    }

    @Override
    public void onItemClick(int position) {
        // Title and url come from the adapter's item at that position, not from the row's views,
        // so the opened page matches the data the adapter holds.
        NewsInfo item = mAdapter.getItem(position);
        PageUtil.gotoWebActivity(getCtx(), item.title, item.url);
    }

    public class ListAdapter extends BaseRecyclerAdapter<NewsInfo> {

        public ListAdapter(Context ctx) {
            super(ctx);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new ListHolder(parent);
        }
    }

    public class ListHolder extends BaseHolder<NewsInfo> {

        @BindView(R.id.img) ImageView img;
        @BindView(R.id.txtTitle) TextView txtTitle;
        @BindView(R.id.txtTime) TextView txtTime;

        public ListHolder(ViewGroup parent) {
            super(parent, R.layout.holder_news);
        }

        @Override
        public void setData(int position, NewsInfo data) {
            // ImageUtil.load gets the image view and the address from the row data; title and
            // create_time are shown as received.
            ImageUtil.load(img, data.img);
            txtTitle.setText(data.title);
            txtTime.setText(data.create_time);
        }
    }
}
