/*
 * Binds the commission fragment's three total views to its fields and forwards radioSend's checked
 * changes to onTypeChanged with the new checked state; unbind releases both.
 */
package com.fenlavio.ui.my;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlavio.R;

public class CommissionList_ViewBinding implements Unbinder {
  private CommissionList target;

  private View radioSendView;

  @UiThread
  public CommissionList_ViewBinding(final CommissionList target, View source) {
    this.target = target;

    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", TextView.class);
    target.txtSend = Utils.findRequiredViewAsType(source, R.id.txtSend, "field 'txtSend'", TextView.class);
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txtLeft, "field 'txtLeft'", TextView.class);
    // Only the listener needs this view, so it is kept in a field here for unbind rather than
    // stored on the fragment.
    radioSendView = Utils.findRequiredView(source, R.id.radioSend, "method 'onTypeChanged'");
    ((CompoundButton) radioSendView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onTypeChanged(p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared first, then the radio listener is removed, so later check changes no
    // longer call back into the released fragment.
    target.txtAmount = null;
    target.txtSend = null;
    target.txtLeft = null;

    ((CompoundButton) radioSendView).setOnCheckedChangeListener(null);
    radioSendView = null;
  }
}
