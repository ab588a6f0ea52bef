/* Stand-in for the ray UI library's list adapter: data rows below optional header views, row and
 * child-view taps, a remembered selection and a "no more pages" flag for the list fragment. */
package ray.refresh;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /** A header view shown above the data rows. */
    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(int position, int viewId);
    }

    /** View types of headers are HEADER_TYPE - index, below any type a data row would use. */
    private static final int HEADER_TYPE = Integer.MIN_VALUE / 2;

    protected final Context mContext;
    private final List<T> mData = new ArrayList<>();
    private final List<ItemView> mHeaders = new ArrayList<>();
    private int mSelectedPosition = -1;
    private boolean mHasMore = true;
    private OnItemClickListener mItemClickListener;
    private OnItemChildClickListener mChildClickListener;

    public BaseRecyclerAdapter(Context context) {
        mContext = context;
    }

    /** Creates the holder of a data row. */
    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    /** View type of the data row at position (headers excluded). */
    public int getViewType(int position) {
        return 0;
    }

    /** Replaces the data; null empties the list. */
    public void setData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addAll(List<T> data) {
        if (data == null || data.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        int start = mHeaders.size() + mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    /** The data item at position (headers excluded). */
    public T getItem(int position) {
        return mData.get(position);
    }

    /** Number of data rows (headers excluded). */
    public int getDataCount() {
        return mData.size();
    }

    public void addHeader(ItemView header) {
        mHeaders.add(header);
        notifyDataSetChanged();
    }

    /** Remembers the selected data position and redraws the rows. */
    public void setSelected(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    /** The selected data position; -1 for none. */
    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /** Tells the list that no further page is to be loaded. */
    public void stopMore() {
        mHasMore = false;
    }

    /** Allows further pages again (the list fragment calls it when it reloads). */
    public void resetMore() {
        mHasMore = true;
    }

    public boolean hasMore() {
        return mHasMore;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mChildClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mHeaders.size() + mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaders.size()) {
            return HEADER_TYPE - position;
        }
        return getViewType(position - mHeaders.size());
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int headerIndex = HEADER_TYPE - viewType;
        if (headerIndex >= 0 && headerIndex < mHeaders.size()) {
            View view = mHeaders.get(headerIndex).onCreateView(parent);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return new BaseViewHolder<Object>(view);
        }
        final BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        holder.onCreated();
        holder.itemView.setOnClickListener(v -> {
            int position = dataPosition(holder);
            if (position >= 0 && mItemClickListener != null) {
                mItemClickListener.onItemClick(position);
            }
        });
        int[] ids = holder.getClickIds();
        if (ids != null) {
            for (final int id : ids) {
                View child = holder.itemView.findViewById(id);
                if (child == null) {
                    continue;
                }
                child.setOnClickListener(v -> {
                    int position = dataPosition(holder);
                    if (position >= 0 && mChildClickListener != null) {
                        mChildClickListener.onItemChildClick(position, id);
                    }
                });
            }
        }
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (position < mHeaders.size()) {
            mHeaders.get(position).onBindView(holder.itemView);
            return;
        }
        int dataPosition = position - mHeaders.size();
        holder.setData(dataPosition, mData.get(dataPosition));
    }

    private int dataPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return -1;
        }
        position -= mHeaders.size();
        return position < mData.size() ? position : -1;
    }
}
