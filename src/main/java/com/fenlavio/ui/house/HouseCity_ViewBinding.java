/*
 * Binds HouseCity's indexableLayout field to the view with that id and fails if the layout lacks
 * it. unbind clears the field again.
 */
package com.fenlavio.ui.house;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlavio.R;

import ray.indexablerv.IndexableLayout;

public class HouseCity_ViewBinding implements Unbinder {
    private HouseCity target;

    @UiThread
    public HouseCity_ViewBinding(HouseCity target, View source) {
        this.target = target;

        target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseCity target = this.target;
        // A second unbind throws, because target is nulled the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.indexableLayout = null;
    }
}
