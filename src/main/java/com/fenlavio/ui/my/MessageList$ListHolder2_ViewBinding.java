/*
 * Binds the six text views of a type 2 message row to the holder's fields and clears them again on
 * unbind.
 */
package com.fenlavio.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlavio.R;

public class MessageList$ListHolder2_ViewBinding implements Unbinder {
  private MessageList.ListHolder2 target;

  @UiThread
  public MessageList$ListHolder2_ViewBinding(MessageList.ListHolder2 target, View source) {
    this.target = target;

    // txtTime, txtHouse and txtName share ids with the type 1 row, but each lookup searches only
    // this row's source view.
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtHouse = Utils.findRequiredViewAsType(source, R.id.txtHouse, "field 'txtHouse'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageList.ListHolder2 target = this.target;
    // A second unbind throws here, since the first set target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTime = null;
    target.txtHouse = null;
    target.txtName = null;
    target.txtMoney = null;
    target.txtDate = null;
    target.txtCode = null;
  }
}
