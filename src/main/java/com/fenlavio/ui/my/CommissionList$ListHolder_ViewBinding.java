/*
 * Looks up the five text views of one commission row inside that row's view and stores them in the
 * holder's fields, then clears them again on unbind. Each lookup fails with an exception that
 * names the field if the id is missing or the view is not a TextView.
 */
package com.fenlavio.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlavio.R;

public class CommissionList$ListHolder_ViewBinding implements Unbinder {
  private CommissionList.ListHolder target;

  @UiThread
  public CommissionList$ListHolder_ViewBinding(CommissionList.ListHolder target, View source) {
    this.target = target;

    target.txtHouse = Utils.findRequiredViewAsType(source, R.id.txtHouse, "field 'txtHouse'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionList.ListHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHouse = null;
    target.txtMoney = null;
    target.txtName = null;
    target.txtDate = null;
    target.txtCode = null;
  }
}
