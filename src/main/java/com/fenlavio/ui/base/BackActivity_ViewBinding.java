/*
 * Binds a BackActivity's toolbar and releases it. The one-argument constructor searches from the
 * window's decor view, the two-argument one from any given view, and unbind clears the field.
 */
package com.fenlavio.ui.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlavio.R;

public class BackActivity_ViewBinding implements Unbinder {
  private BackActivity target;

  @UiThread
  public BackActivity_ViewBinding(BackActivity target) {
    // getWindow().getDecorView() is the root of the whole activity window, so the toolbar is found
    // anywhere in its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackActivity_ViewBinding(BackActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
