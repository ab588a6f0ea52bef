/*
 * Wires the four views of one house-type card into a HouseDetail.TypeHolder and later releases
 * them. The constructor finds each view by id in the card's root view and assigns it to the holder
 * field. unbind clears its own target before nulling those fields, so a second call throws.
 */
package com.fenlavio.ui.house;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlavio.R;

public class HouseDetail$TypeHolder_ViewBinding implements Unbinder {
  private HouseDetail.TypeHolder target;

  @UiThread
  public HouseDetail$TypeHolder_ViewBinding(HouseDetail.TypeHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // text names the field in that error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'txtType'", TextView.class);
    target.txtBuild = Utils.findRequiredViewAsType(source, R.id.txtBuild, "field 'txtBuild'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDetail.TypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.img = null;
    target.txtType = null;
    target.txtBuild = null;
  }
}
