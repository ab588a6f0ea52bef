/* Stand-in for the ray UI library's list view holder: gets its row data from
 * BaseRecyclerAdapter and names the child views whose taps the adapter reports. */
package ray.refresh;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** Called once by the adapter right after the holder is constructed. */
    protected void onCreated() {
    }

    /** Shows the data row at position (counted among the data rows, headers excluded). */
    public void setData(int position, T data) {
    }

    /** Ids of child views whose taps go to the adapter's child-click listener; null for none. */
    protected int[] getClickIds() {
        return null;
    }
}
