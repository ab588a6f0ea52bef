/*
 * Connects a HousePoi's map view field and four radio buttons to it, using ButterKnife's Utils
 * lookups. The constructor stores the target, assigns mMapView, and routes each radio's
 * checked-change events to the single onTabChecked handler. It keeps each radio view so unbind can
 * later detach the listeners. unbind clears the target and the field, and calling it twice throws.
 */
package com.fenlavio.ui.house;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.fenlavio.R;

public class HousePoi_ViewBinding implements Unbinder {
  private HousePoi target;

  private View radio1View;

  private View radio2View;

  private View radio3View;

  private View radio4View;

  @UiThread
  public HousePoi_ViewBinding(final HousePoi target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no R.id.map view or it is not a MapView; the quoted text only names
    // the field in that error.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.radio1, "method 'onTabChecked'");
    // Kept here because unbind needs the view after the target reference is gone.
    radio1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onTabChecked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio2, "method 'onTabChecked'");
    radio2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onTabChecked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio3, "method 'onTabChecked'");
    radio3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onTabChecked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio4, "method 'onTabChecked'");
    radio4View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onTabChecked(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HousePoi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind hits the check above and throws instead
    // of clearing twice.
    this.target = null;

    target.mMapView = null;

    ((CompoundButton) radio1View).setOnCheckedChangeListener(null);
    radio1View = null;
    ((CompoundButton) radio2View).setOnCheckedChangeListener(null);
    radio2View = null;
    ((CompoundButton) radio3View).setOnCheckedChangeListener(null);
    radio3View = null;
    ((CompoundButton) radio4View).setOnCheckedChangeListener(null);
    radio4View = null;
  }
}
