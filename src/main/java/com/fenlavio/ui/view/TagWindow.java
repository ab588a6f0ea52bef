/*
 * A pop-up that lays out an adapter's items as tags in a TagFlowLayout, dims the host activity
 * while shown, and returns the chosen item through TagWindowAdapter.onSelected. Without a button,
 * a tap commits at once and closes the pop-up. With showButton true, taps only record
 * mSelectPosition, and the Next button commits. The adapter's setSelected decides the initial
 * selection, which also seeds mSelectPosition. show dims the activity window and the dismiss
 * listener undoes it, so every way of closing restores full opacity.
 */
package com.fenlavio.ui.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenlavio.AppContext;
import com.fenlavio.R;

import java.util.List;

import ray.flowlayout.FlowLayout;
import ray.flowlayout.TagAdapter;
import ray.flowlayout.TagFlowLayout;

/**
 *
 * @desc 标签选择
 */

public class TagWindow<T> extends PopupWindow implements View.OnClickListener {
    TagFlowLayout tagLayout;

    private Activity mContext;
    private TagWindowAdapter<T> mAdapter;
    private List<T> mList;
    /**
     * The tag the adapter preselects, so pressing Next before any tag is tapped commits that one.
     */
    private int mSelectPosition;

    public TagWindow(Activity context, TagWindowAdapter<T> adapter) {
        mContext = context;
        mAdapter = adapter;
        // The list is read once here, and both the flow layout and the selection paths index into
        // this same reference.
        mList = mAdapter.getData();

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setTouchable(true);


        View layout = AppContext.inflate(context, R.layout.window_tag);
        // Only when the adapter asks for the button is Next made visible and given this listener.
        if (mAdapter.showButton()) {
            layout.findViewById(R.id.btnNext).setVisibility(View.VISIBLE);
            layout.findViewById(R.id.btnNext).setOnClickListener(this);
        }
        tagLayout = layout.findViewById(R.id.tagLayout);

        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Restores the activity's opacity however the window closes, including outside touches,
        // which are enabled above.
        setOnDismissListener(() -> changeAlpha(false));
        tagLayout.setAdapter(new TagAdapter<T>(mList) {
            @Override
            public View getView(FlowLayout parent, int position, T t) {
                TextView tv = (TextView) AppContext.inflate(mContext, R.layout.tag_view);
                mAdapter.onBind(tv, t);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                mSelectPosition = position;
                if (!mAdapter.showButton()) {
                    T t = mList.get(position);
                    mAdapter.onSelected(position, t);
                    TagWindow.this.dismiss();
                }
            }

            @Override
            public boolean setSelected(int position, T t) {
                // Whenever the adapter reports a position as selected, that position becomes
                // mSelectPosition, so the last one reported wins.
                boolean selected = mAdapter.setSelected(position, t);
                if (selected) mSelectPosition = position;
                return selected;
            }
        });
    }



    public void show(View view) {
        changeAlpha(true);
        super.showAsDropDown(view);
    }

    private void changeAlpha(boolean dim) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (dim) {
            // Dims the whole host activity window to 30 percent opacity behind the pop-up.
            lp.alpha = 0.3f;
        } else {
            lp.alpha = 1f;
        }
        getWindow().setAttributes(lp);
    }

    private Window getWindow() {
        return mContext.getWindow();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnNext:
                T t = mList.get(mSelectPosition);
                mAdapter.onSelected(mSelectPosition, t);
                dismiss();
                break;
        }
    }


    public static abstract class TagWindowAdapter<T> {
        public abstract List<T> getData();

        public void onBind(TextView tv, T t) {
            tv.setText(t.toString());
        }

        public boolean showButton() {
            return false;
        }

        /**
         * The default selection hook returns true only for position 0, so the first tag starts out
         * selected.
         */
        public boolean setSelected(int position, T t) {
            return (position == 0);
        }

        public abstract void onSelected(int position, T t);
    }
}
