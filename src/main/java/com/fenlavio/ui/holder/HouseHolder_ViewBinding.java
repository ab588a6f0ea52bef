/*
 * Binds HouseHolder's ten view fields to views inside the row and sets them back to null on
 * unbind. These are the image, the texts, the three tags, and the choose and collect icons.
 * Construction is marked for the UI thread, and a binding can be unbound only once.
 */
package com.fenlavio.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlavio.R;

public class HouseHolder_ViewBinding implements Unbinder {
  private HouseHolder target;

  @UiThread
  public HouseHolder_ViewBinding(HouseHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view has the wrong type. The row
    // layout must therefore provide every one of these ids, including both icons, even for row
    // types that never show them.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtTag1 = Utils.findRequiredViewAsType(source, R.id.txtTag1, "field 'txtTag1'", TextView.class);
    target.txtTag2 = Utils.findRequiredViewAsType(source, R.id.txtTag2, "field 'txtTag2'", TextView.class);
    target.txtTag3 = Utils.findRequiredViewAsType(source, R.id.txtTag3, "field 'txtTag3'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtFee = Utils.findRequiredViewAsType(source, R.id.txtFee, "field 'txtFee'", TextView.class);
    target.imgChoose = Utils.findRequiredViewAsType(source, R.id.imgChoose, "field 'imgChoose'", ImageView.class);
    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.imgCollect, "field 'imgCollect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseHolder target = this.target;
    // Clearing target first makes any later unbind call fail here, rather than nulling the fields
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtName = null;
    target.txtAddress = null;
    target.txtTag1 = null;
    target.txtTag2 = null;
    target.txtTag3 = null;
    target.txtPrice = null;
    target.txtFee = null;
    target.imgChoose = null;
    target.imgCollect = null;
  }
}
