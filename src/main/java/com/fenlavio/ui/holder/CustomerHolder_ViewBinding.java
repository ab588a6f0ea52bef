/*
 * Binds CustomerHolder's four text fields to views inside the given row view and sets them back to
 * null on unbind.
 */
package com.fenlavio.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlavio.R;

public class CustomerHolder_ViewBinding implements Unbinder {
  private CustomerHolder target;

  @UiThread
  public CustomerHolder_ViewBinding(CustomerHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view is not a TextView, so the row layout must
    // contain all four ids.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txtState, "field 'txtState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerHolder target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtName = null;
    target.txtPhone = null;
    target.txtState = null;
  }
}
