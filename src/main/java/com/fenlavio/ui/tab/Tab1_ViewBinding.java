/*
 * Ties Tab1 to its layout. txtCity is stored on the tab and also gets a click listener for
 * onCityClick, while txtSearch gets only a listener for onSearchClick. Both views are kept so that
 * unbind() can remove their listeners; unbind also nulls txtCity and throws on a second call.
 */
package com.fenlavio.ui.tab;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlavio.R;

public class Tab1_ViewBinding implements Unbinder {
  private Tab1 target;

  private View txtCityView;
  private View txtSearchView;

  @UiThread
  public Tab1_ViewBinding(Tab1 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txtCity, "field 'txtCity' and method 'onCityClick'");
    // castView checks that the view found above is a TextView, so one lookup serves both the field
    // and the click.
    target.txtCity = Utils.castView(view, R.id.txtCity, "field 'txtCity'", TextView.class);
    txtCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityClick();
      }
    });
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
    Tab1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCity = null;

    // The anonymous listeners capture target, so clearing them stops the views from keeping Tab1
    // reachable.
    txtCityView.setOnClickListener(null);
    txtCityView = null;
    txtSearchView.setOnClickListener(null);
    txtSearchView = null;
  }
}
