/*
 * Links a withdrawal-row holder to its layout: the constructor looks up each required view by id
 * and stores it on the holder's package-private fields, and unbind() nulls them again. The binding
 * keeps the holder in target so that unbind can tell a first call from a second.
 */
package com.fenlavio.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlavio.R;

/**
 * Fills ListHolder's money, status and time views from the row view.
 */
public class MyWithdrawList$ListHolder_ViewBinding implements Unbinder {
  private MyWithdrawList.ListHolder target;

  @UiThread
  public MyWithdrawList$ListHolder_ViewBinding(MyWithdrawList.ListHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when holder_withdraw lacks the id or the view is not a
    // TextView, so a layout mismatch shows up as soon as a row is created, not later in setData.
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWithdrawList.ListHolder target = this.target;
    // The first call nulls the target field, so any later call finds it null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMoney = null;
    target.txtStatus = null;
    target.txtTime = null;
  }
}
