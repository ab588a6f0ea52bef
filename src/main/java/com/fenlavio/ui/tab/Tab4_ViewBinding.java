/*
 * Ties Tab4 to its layout: stateGroup is stored on the tab, and txtSearch sends clicks to
 * onSearchClick. unbind() nulls stateGroup, removes the search listener and throws on a second
 * call.
 */
package com.fenlavio.ui.tab;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlavio.R;

public class Tab4_ViewBinding implements Unbinder {
  private Tab4 target;

  private View txtSearchView;

  @UiThread
  public Tab4_ViewBinding(Tab4 target, View source) {
    this.target = target;

    View view;
    // Throws unless the layout has stateGroup as a RadioGroup, the view Tab4 fills with its status
    // buttons.
    target.stateGroup = Utils.findRequiredViewAsType(source, R.id.stateGroup, "field 'stateGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.txtSearch, "method 'onSearchClick'");
    txtSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateGroup = null;

    txtSearchView.setOnClickListener(null);
    txtSearchView = null;
  }
}
