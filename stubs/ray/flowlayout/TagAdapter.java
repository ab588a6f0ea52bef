/* Stand-in for the ray flow layout's tag adapter: makes one view per item for a TagFlowLayout and
 * hears which tag gets selected. */
package ray.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> datas;

    public TagAdapter(List<T> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Called after a tap selected the tag at position. */
    public void onSelected(int position, View view) {
    }

    /** Whether the tag at position starts selected. */
    public boolean setSelected(int position, T t) {
        return false;
    }
}
