/* Stand-in for the ray flow layout's tag layout: a FlowLayout of tags from a TagAdapter where a
 * tap selects one tag alone. */
package ray.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {

    private TagAdapter<?> adapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Replaces the tags with the adapter's; those it says are selected start selected. */
    public <T> void setAdapter(TagAdapter<T> tagAdapter) {
        adapter = tagAdapter;
        removeAllViews();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            T item = tagAdapter.getItem(i);
            View view = tagAdapter.getView(this, i, item);
            view.setSelected(tagAdapter.setSelected(i, item));
            final int position = i;
            view.setOnClickListener(v -> select(tagAdapter, position, v));
            addView(view);
        }
    }

    private void select(TagAdapter<?> tagAdapter, int position, View view) {
        if (tagAdapter != adapter) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
        tagAdapter.onSelected(position, view);
    }
}
