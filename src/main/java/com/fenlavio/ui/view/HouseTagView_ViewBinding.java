/*
 * Binds the txtTag field of HouseTagView to R.id.txtTag, looked up under the given source or, for
 * the one-argument constructor, under the view itself, and clears it in unbind.
 */
package com.fenlavio.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlavio.R;

public class HouseTagView_ViewBinding implements Unbinder {
  private HouseTagView target;

  @UiThread
  public HouseTagView_ViewBinding(HouseTagView target) {
    this(target, target);
  }

  @UiThread
  public HouseTagView_ViewBinding(HouseTagView target, View source) {
    this.target = target;

    target.txtTag = Utils.findRequiredViewAsType(source, R.id.txtTag, "field 'txtTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseTagView target = this.target;
    // Unbinding twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTag = null;
  }
}
