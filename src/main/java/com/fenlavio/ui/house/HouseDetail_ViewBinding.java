/*
 * Connects the HouseDetail fragment to its layout and later undoes that. The constructor finds
 * each view by id in the root view and stores it in the matching fragment field. It also gives the
 * collect icon, the four location labels and the recommend, contact and back buttons a click
 * listener that calls the matching fragment method. unbind clears the stored target, nulls the
 * fields, then removes those eight listeners, and it may run only once.
 */
package com.fenlavio.ui.house;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.fenlavio.R;

import ray.banner.Banner;
import ray.flowlayout.FlowLayout;

public class HouseDetail_ViewBinding implements Unbinder {
  private HouseDetail target;

  /**
   * Views that carry listeners are kept here so unbind can detach them. btnRecommend, btnContact
   * and imgBack have no fragment field, so these fields are the only references to them.
   */
  private View imgCollectView;
  private View txtLocation1View;
  private View txtLocation2View;
  private View txtLocation3View;
  private View txtLocation4View;
  private View btnRecommendView;
  private View btnContactView;
  private View imgBackView;

  /**
   * Must run on the main thread. Each required lookup throws if the id is missing or the view has
   * another type, and the quoted text names the field or method in that error.
   */
  @UiThread
  public HouseDetail_ViewBinding(final HouseDetail target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or only a listener.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtAnotherName = Utils.findRequiredViewAsType(source, R.id.txtAnotherName, "field 'txtAnotherName'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tagLayout, "field 'tagLayout'", FlowLayout.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'txtType'", TextView.class);
    // Looked up once as a plain View and then cast into the field, so the field and the listener
    // share one view object.
    view = Utils.findRequiredView(source, R.id.imgCollect, "field 'imgCollect' and method 'toggleCollect'");
    target.imgCollect = Utils.castView(view, R.id.imgCollect, "field 'imgCollect'", ImageView.class);
    imgCollectView = view;
    // The debouncing listener ignores a click that comes in before the previous click has been
    // processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter, so this listener keeps the fragment reachable
        // until unbind removes it.
        target.toggleCollect();
      }
    });
    target.txtDetail1 = Utils.findRequiredViewAsType(source, R.id.txtDetail1, "field 'txtDetail1'", TextView.class);
    target.txtDetail2 = Utils.findRequiredViewAsType(source, R.id.txtDetail2, "field 'txtDetail2'", TextView.class);
    target.txtDetail3 = Utils.findRequiredViewAsType(source, R.id.txtDetail3, "field 'txtDetail3'", TextView.class);
    target.txtDetail4 = Utils.findRequiredViewAsType(source, R.id.txtDetail4, "field 'txtDetail4'", TextView.class);
    target.txtDetail5 = Utils.findRequiredViewAsType(source, R.id.txtDetail5, "field 'txtDetail5'", TextView.class);
    target.txtDetail6 = Utils.findRequiredViewAsType(source, R.id.txtDetail6, "field 'txtDetail6'", TextView.class);
    target.txtDetail7 = Utils.findRequiredViewAsType(source, R.id.txtDetail7, "field 'txtDetail7'", TextView.class);
    target.txtReason = Utils.findRequiredViewAsType(source, R.id.txtReason, "field 'txtReason'", TextView.class);
    target.txtCommisson1Name = Utils.findRequiredViewAsType(source, R.id.txtCommisson1Name, "field 'txtCommisson1Name'", TextView.class);
    target.txtCommisson1 = Utils.findRequiredViewAsType(source, R.id.txtCommisson1, "field 'txtCommisson1'", TextView.class);
    target.txtCommisson2Name = Utils.findRequiredViewAsType(source, R.id.txtCommisson2Name, "field 'txtCommisson2Name'", TextView.class);
    target.txtCommisson2 = Utils.findRequiredViewAsType(source, R.id.txtCommisson2, "field 'txtCommisson2'", TextView.class);
    target.rowList = Utils.findRequiredViewAsType(source, R.id.rowList, "field 'rowList'", LinearLayout.class);
    target.typeList = Utils.findRequiredViewAsType(source, R.id.typeList, "field 'typeList'", RecyclerView.class);
    // The fragment field mMapView is bound from the id map.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    // All four location labels call the same openLocationMap, so it makes no difference which
    // label was tapped.
    view = Utils.findRequiredView(source, R.id.txtLocation1, "field 'txtLocation1' and method 'openLocationMap'");
    target.txtLocation1 = Utils.castView(view, R.id.txtLocation1, "field 'txtLocation1'", TextView.class);
    txtLocation1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openLocationMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtLocation2, "field 'txtLocation2' and method 'openLocationMap'");
    target.txtLocation2 = Utils.castView(view, R.id.txtLocation2, "field 'txtLocation2'", TextView.class);
    txtLocation2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openLocationMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtLocation3, "field 'txtLocation3' and method 'openLocationMap'");
    target.txtLocation3 = Utils.castView(view, R.id.txtLocation3, "field 'txtLocation3'", TextView.class);
    txtLocation3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openLocationMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtLocation4, "field 'txtLocation4' and method 'openLocationMap'");
    target.txtLocation4 = Utils.castView(view, R.id.txtLocation4, "field 'txtLocation4'", TextView.class);
    txtLocation4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openLocationMap();
      }
    });
    // The three buttons from here on have no field in the fragment; only their listeners are set.
    view = Utils.findRequiredView(source, R.id.btnRecommend, "method 'recommendToCustomer'");
    btnRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.recommendToCustomer();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnContact, "method 'callContact'");
    btnContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'goBack'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDetail target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    // Nulls every bound field so the fragment no longer holds the views.
    target.banner = null;
    target.txtCount = null;
    target.txtName = null;
    target.txtAnotherName = null;
    target.txtAddress = null;
    target.tagLayout = null;
    target.txtPrice = null;
    target.txtType = null;
    target.imgCollect = null;
    target.txtDetail1 = null;
    target.txtDetail2 = null;
    target.txtDetail3 = null;
    target.txtDetail4 = null;
    target.txtDetail5 = null;
    target.txtDetail6 = null;
    target.txtDetail7 = null;
    target.txtReason = null;
    target.txtCommisson1Name = null;
    target.txtCommisson1 = null;
    target.txtCommisson2Name = null;
    target.txtCommisson2 = null;
    target.rowList = null;
    target.typeList = null;
    target.mMapView = null;
    target.txtLocation1 = null;
    target.txtLocation2 = null;
    target.txtLocation3 = null;
    target.txtLocation4 = null;

    // Detaching each listener drops the view's reference to the fragment captured inside it; the
    // kept view is then released too.
    imgCollectView.setOnClickListener(null);
    imgCollectView = null;
    txtLocation1View.setOnClickListener(null);
    txtLocation1View = null;
    txtLocation2View.setOnClickListener(null);
    txtLocation2View = null;
    txtLocation3View.setOnClickListener(null);
    txtLocation3View = null;
    txtLocation4View.setOnClickListener(null);
    txtLocation4View = null;
    btnRecommendView.setOnClickListener(null);
    btnRecommendView = null;
    btnContactView.setOnClickListener(null);
    btnContactView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
