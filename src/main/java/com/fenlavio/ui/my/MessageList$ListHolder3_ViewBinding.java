/*
 * Binds the four text views of the message row used for any type other than 1 or 2, and clears
 * them on unbind.
 */
package com.fenlavio.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlavio.R;

public class MessageList$ListHolder3_ViewBinding implements Unbinder {
  private MessageList.ListHolder3 target;

  @UiThread
  public MessageList$ListHolder3_ViewBinding(MessageList.ListHolder3 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not a TextView,
    // so the layout and these fields must agree.
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageList.ListHolder3 target = this.target;
    // A repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTime = null;
    target.txtMoney = null;
    target.txtDate = null;
    target.txtCode = null;
  }
}
