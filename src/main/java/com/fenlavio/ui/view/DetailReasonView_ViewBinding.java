/*
 * Binds the img, txt1 and txt2 fields of DetailReasonView to the matching ids under a source view.
 * It throws if any id is missing or holds a view of the wrong type, and unbind sets the fields
 * back to null.
 */
package com.fenlavio.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlavio.R;

public class DetailReasonView_ViewBinding implements Unbinder {
  private DetailReasonView target;

  @UiThread
  public DetailReasonView_ViewBinding(DetailReasonView target) {
    // The one-argument form uses the view itself as the lookup root, so the ids are searched among
    // its own inflated children.
    this(target, target);
  }

  @UiThread
  public DetailReasonView_ViewBinding(DetailReasonView target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailReasonView target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txt1 = null;
    target.txt2 = null;
  }
}
