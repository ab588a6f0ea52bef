/*
 * Binds the five text views of a type 1 message row (time, status, house, customer name and phone)
 * to the holder's fields and clears them on unbind. A missing id, or a view that is not a
 * TextView, fails with an exception that names the field.
 */
package com.fenlavio.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlavio.R;

public class MessageList$ListHolder1_ViewBinding implements Unbinder {
  private MessageList.ListHolder1 target;

  @UiThread
  public MessageList$ListHolder1_ViewBinding(MessageList.ListHolder1 target, View source) {
    this.target = target;

    // Every id is looked up only inside this row's own view, so the same ids in other row layouts
    // do not clash.
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtHouse = Utils.findRequiredViewAsType(source, R.id.txtHouse, "field 'txtHouse'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageList.ListHolder1 target = this.target;
    // Fails fast on a repeated unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTime = null;
    target.txtStatus = null;
    target.txtHouse = null;
    target.txtName = null;
    target.txtPhone = null;
  }
}
