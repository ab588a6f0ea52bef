/* Stand-in for the ray UI library's paged list fragment: sets up the refresh view's list with an
 * adapter, loads page 1 when the view is created and the next page when the list's end shows. */
package ray.ui;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ray.refresh.BaseRecyclerAdapter;
import ray.refresh.RefreshView;
import ray.refresh.SpacingDecoration;

public abstract class BaseRxRecyclerFragment<T> extends BaseRxFragment {

    /** The view with the id refreshView in the layout. */
    protected RefreshView refreshView;
    protected BaseRecyclerAdapter<T> mAdapter;
    protected int mCurrentPage = 1;
    protected int mPageSize = 10;

    /** True from asking for a further page until the adapter's data changes or an error shows. */
    private boolean mLoadingMore;

    /**
     * Loads page mCurrentPage. The argument is true for page 1 (first load and reload), which
     * shows the progress in place of the list, and false for the further pages.
     */
    protected abstract void loadData(boolean showProgress);

    protected abstract BaseRecyclerAdapter<T> getListAdapter();

    @Override
    protected int getLayoutId() {
        return ray.R.layout.lib_fragment_recycleview;
    }

    /** Whether page 1 is loaded as soon as the view is created. */
    protected boolean requestDataIfViewCreated() {
        return true;
    }

    /** Decoration of the list; null for none. */
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return getItemDecoration(ray.R.dimen.lib_list_spacing);
    }

    protected SpacingDecoration getItemDecoration(@DimenRes int spacingRes) {
        return new SpacingDecoration(getCtx(), spacingRes);
    }

    /** Padding of the list in dp: left, top, right, bottom; null to keep the layout's. */
    protected int[] getPadding() {
        return null;
    }

    /** A tap on the data row at position. */
    public void onItemClick(int position) {
    }

    /** A tap on a child view (one of the holder's click ids) of the data row at position. */
    public void onItemChildClick(int position, int viewId) {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        refreshView = view.findViewById(ray.R.id.refreshView);
        if (refreshView == null) {
            throw new IllegalStateException("the layout needs a ray.refresh.RefreshView with the id refreshView");
        }
        setupList(refreshView.getRecyclerView());
        refreshView.setOnRetryListener(v -> reload());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (requestDataIfViewCreated()) {
            mCurrentPage = 1;
            loadData(true);
        }
    }

    private void setupList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getCtx(), RecyclerView.VERTICAL, false));
        int[] padding = getPadding();
        if (padding != null && padding.length == 4) {
            recyclerView.setPadding(dp(padding[0]), dp(padding[1]), dp(padding[2]), dp(padding[3]));
            recyclerView.setClipToPadding(false);
        }
        RecyclerView.ItemDecoration decoration = getItemDecoration();
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        mAdapter = getListAdapter();
        mAdapter.setOnItemClickListener(this::onItemClick);
        mAdapter.setOnItemChildClickListener(this::onItemChildClick);
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                onDataChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onDataChanged();
            }
        });
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                loadMoreIfAtEnd(rv);
            }
        });
    }

    private void onDataChanged() {
        mLoadingMore = false;
        if (refreshView != null) {
            refreshView.showRecycler();
        }
    }

    private void loadMoreIfAtEnd(RecyclerView rv) {
        if (mLoadingMore || !mAdapter.hasMore() || mAdapter.getDataCount() == 0) {
            return;
        }
        RecyclerView.LayoutManager manager = rv.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        if (last != RecyclerView.NO_POSITION && last >= mAdapter.getItemCount() - 1) {
            mLoadingMore = true;
            mCurrentPage++;
            loadData(false);
        }
    }

    /** Loads page 1 again and allows further pages again. */
    public void reload() {
        mCurrentPage = 1;
        mLoadingMore = false;
        if (mAdapter != null) {
            mAdapter.resetMore();
        }
        loadData(true);
    }

    /** Shows the error message in place of the list; a tap on it reloads. */
    public void showError() {
        mLoadingMore = false;
        if (refreshView != null) {
            refreshView.showError();
        }
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
