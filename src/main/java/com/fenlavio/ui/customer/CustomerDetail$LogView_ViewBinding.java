/*
 * Wires the five view fields of one CustomerDetail log row to views found by id in a source view,
 * and unbind() later clears them. The binding must be created after the row's layout is inflated,
 * or the required ids will not resolve.
 */
package com.fenlavio.ui.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlavio.R;

public class CustomerDetail$LogView_ViewBinding implements Unbinder {
  private CustomerDetail.LogView target;

  @UiThread
  public CustomerDetail$LogView_ViewBinding(CustomerDetail.LogView target) {
    // The one-argument form searches the row itself, because LogView inflates its layout into
    // itself.
    this(target, target);
  }

  @UiThread
  public CustomerDetail$LogView_ViewBinding(CustomerDetail.LogView target, View source) {
    this.target = target;

    target.lineTop = Utils.findRequiredView(source, R.id.lineTop, "field 'lineTop'");
    target.imgProgress = Utils.findRequiredViewAsType(source, R.id.imgProgress, "field 'imgProgress'", ImageView.class);
    target.lineBottom = Utils.findRequiredView(source, R.id.lineBottom, "field 'lineBottom'");
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDetail.LogView target = this.target;
    // unbind nulls target before clearing the fields, so a second call finds it null here and
    // throws; each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineTop = null;
    target.imgProgress = null;
    target.lineBottom = null;
    target.txtStatus = null;
    target.txtTime = null;
  }
}
