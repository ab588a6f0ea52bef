/*
 * Binds a NewsList.ListHolder to its row: the constructor stores the looked-up views in the
 * holder's fields, and unbind sets them to null again; unbind works once per binding.
 */
package com.fenlavio.ui.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlavio.R;

/**
 * Fills ListHolder's picture and two text views from the row view.
 */
public class NewsList$ListHolder_ViewBinding implements Unbinder {
  private NewsList.ListHolder target;

  @UiThread
  public NewsList$ListHolder_ViewBinding(NewsList.ListHolder target, View source) {
    this.target = target;

    // Each lookup fails, naming the field, when the row has no view with that id or it is of
    // another type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsList.ListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw at the check above.
    this.target = null;

    target.img = null;
    target.txtTitle = null;
    target.txtTime = null;
  }
}
