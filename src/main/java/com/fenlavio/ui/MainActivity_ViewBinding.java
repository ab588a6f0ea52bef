/*
 * Connects MainActivity's four view fields to its layout and wires txtCount's click and the five
 * tab buttons' checked changes to the activity's methods. Each wired view is kept in a field so
 * unbind can remove its listener and then null it. unbind also clears the activity's fields and
 * can run only once.
 */
package com.fenlavio.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlavio.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View countView;

  private View tab1View;

  private View tab2View;

  private View tab3View;

  private View tab4View;

  private View tab5View;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is absent or the view has
    // another type.
    target.userLayout = Utils.findRequiredViewAsType(source, R.id.userLayout, "field 'userLayout'", LinearLayout.class);
    target.imgFlash = Utils.findRequiredViewAsType(source, R.id.imgFlash, "field 'imgFlash'", ImageView.class);
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.adLayout, "field 'adLayout'", RelativeLayout.class);
    // txtCount is both a field and a click target, so it is found once and cast for the field.
    view = Utils.findRequiredView(source, R.id.txtCount, "field 'txtCount' and method 'onCountClicked'");
    target.txtCount = Utils.castView(view, R.id.txtCount, "field 'txtCount'", TextView.class);
    countView = view;
    // Debounced, so a quick burst of taps does not repeat the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountClicked();
      }
    });
    // All five tabs forward to the same onTabChanged with the button and its new state; that
    // method ignores the unchecked calls.
    view = Utils.findRequiredView(source, R.id.tab1, "method 'onTabChanged'");
    tab1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onTabChanged(p0, p1);
      }
    });
    // Same wiring as tab1; the button passed along carries the tag that picks the page.
    view = Utils.findRequiredView(source, R.id.tab2, "method 'onTabChanged'");
    tab2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onTabChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3, "method 'onTabChanged'");
    tab3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onTabChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab4, "method 'onTabChanged'");
    tab4View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onTabChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab5, "method 'onTabChanged'");
    tab5View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onTabChanged(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userLayout = null;
    target.imgFlash = null;
    target.adLayout = null;
    target.txtCount = null;

    // Removing the listeners drops the views' references to the activity; the tab views are cast
    // back to CompoundButton because they are stored as View.
    countView.setOnClickListener(null);
    countView = null;
    ((CompoundButton) tab1View).setOnCheckedChangeListener(null);
    tab1View = null;
    ((CompoundButton) tab2View).setOnCheckedChangeListener(null);
    tab2View = null;
    ((CompoundButton) tab3View).setOnCheckedChangeListener(null);
    tab3View = null;
    ((CompoundButton) tab4View).setOnCheckedChangeListener(null);
    tab4View = null;
    ((CompoundButton) tab5View).setOnCheckedChangeListener(null);
    tab5View = null;
  }
}
