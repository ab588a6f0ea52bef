/*
 * Binds CustomerDetail's five display fields to views by id and routes clicks on btnNext to
 * onDialHouse. unbind nulls those fields and removes the click listener.
 */
package com.fenlavio.ui.customer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlavio.R;

public class CustomerDetail_ViewBinding implements Unbinder {
  private CustomerDetail target;

  /**
   * Kept only so unbind can detach the click listener from the button.
   */
  private View btnNextView;

  @UiThread
  public CustomerDetail_ViewBinding(final CustomerDetail target, View source) {
    this.target = target;

    View view;
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", TextView.class);
    target.logTitle = Utils.findRequiredViewAsType(source, R.id.logTitle, "field 'logTitle'", TextView.class);
    target.logWrapper = Utils.findRequiredViewAsType(source, R.id.logWrapper, "field 'logWrapper'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onDialHouse'");
    btnNextView = view;
    // A DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a
    // rapid double tap calls onDialHouse once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialHouse();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind throws at the check above
    // instead of touching the views again.
    this.target = null;

    target.txtName = null;
    target.txtPhone = null;
    target.txtRemark = null;
    target.logTitle = null;
    target.logWrapper = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
