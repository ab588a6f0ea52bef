/*
 * Binds the single TextView of a bank list row into BankList.ListHolder.txtName. unbind clears it
 * and throws if it is called a second time.
 */
package com.fenlavio.ui.bank;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlavio.R;

/**
 * Fills ListHolder's bank name view from the row view.
 */
public class BankList$ListHolder_ViewBinding implements Unbinder {
  private BankList.ListHolder target;

  @UiThread
  public BankList$ListHolder_ViewBinding(BankList.ListHolder target, View source) {
    this.target = target;

    // The row layout must contain txtName as a TextView; otherwise the lookup fails while the
    // holder is being built.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankList.ListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
