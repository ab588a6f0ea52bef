/*
 * Connects TypeDetail's eleven view fields and two buttons. Each field is looked up by id and
 * assigned straight onto the target. The recommend and contact buttons get click listeners that
 * call the fragment's handlers. Those button views are kept only in this class, so unbind can
 * later detach their listeners. unbind nulls every assigned field, removes both listeners, and
 * throws if it is called a second time.
 */
package com.fenlavio.ui.house;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlavio.R;

import ray.banner.Banner;

public class TypeDetail_ViewBinding implements Unbinder {
  private TypeDetail target;

  private View btnRecommendView;

  private View btnContactView;

  @UiThread
  public TypeDetail_ViewBinding(final TypeDetail target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout or the view has the wrong type;
    // banner must be a ray.banner.Banner.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'txtType'", TextView.class);
    target.txtBuildArea = Utils.findRequiredViewAsType(source, R.id.txtBuildArea, "field 'txtBuildArea'", TextView.class);
    target.txtDir = Utils.findRequiredViewAsType(source, R.id.txtDir, "field 'txtDir'", TextView.class);
    target.txtOff = Utils.findRequiredViewAsType(source, R.id.txtOff, "field 'txtOff'", TextView.class);
    target.txtInnerArea = Utils.findRequiredViewAsType(source, R.id.txtInnerArea, "field 'txtInnerArea'", TextView.class);
    target.txtStyle = Utils.findRequiredViewAsType(source, R.id.txtStyle, "field 'txtStyle'", TextView.class);
    target.txtReason = Utils.findRequiredViewAsType(source, R.id.txtReason, "field 'txtReason'", TextView.class);
    // The button is not stored on the target; it is held here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btnRecommend, "method 'onRecommendClick'");
    btnRecommendView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps starts the recommend
    // page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecommendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnContact, "method 'onContactClick'");
    btnContactView = view;
    // Same debouncing for the contact button, so a quick double tap does not start two dials.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first makes a repeated unbind fail at the check above.
    this.target = null;

    // After this, any code in TypeDetail that touches these fields, such as initView, fails until
    // a new binding is made.
    target.banner = null;
    target.txtCount = null;
    target.txtPrice = null;
    target.txtName = null;
    target.txtType = null;
    target.txtBuildArea = null;
    target.txtDir = null;
    target.txtOff = null;
    target.txtInnerArea = null;
    target.txtStyle = null;
    target.txtReason = null;

    // Detaching both listeners keeps late clicks from calling handlers on an unbound fragment.
    btnRecommendView.setOnClickListener(null);
    btnRecommendView = null;
    btnContactView.setOnClickListener(null);
    btnContactView = null;
  }
}
