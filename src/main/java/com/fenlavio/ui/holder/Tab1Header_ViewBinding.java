/*
 * Binds Tab1Header's banner field and wires the four nav views to its onNav method, then undoes
 * both on unbind. The nav views are kept in fields so that unbind can remove their listeners.
 */
package com.fenlavio.ui.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlavio.R;

import ray.banner.Banner;

public class Tab1Header_ViewBinding implements Unbinder {
  private Tab1Header target;

  private View nav1;

  private View nav2;

  private View nav3;

  private View nav4;

  @UiThread
  public Tab1Header_ViewBinding(final Tab1Header target, View source) {
    this.target = target;

    // Throws if the banner id is absent or its view is not a Banner.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.nav1, "method 'onNav'");
    nav1 = view;
    // Butter Knife's debouncing listener drops clicks that arrive before the previous click's
    // debounce is reset on the main thread, so a fast double tap calls onNav once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNav(clicked);
      }
    });
    // The same pattern repeats for nav2 through nav4. All of them reach the same onNav, which
    // tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.nav2, "method 'onNav'");
    nav2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNav(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav3, "method 'onNav'");
    nav3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNav(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav4, "method 'onNav'");
    nav4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNav(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab1Header target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;

    // Listeners are removed before the fields are dropped, so the nav views stop calling into the
    // unbound header.
    nav1.setOnClickListener(null);
    nav1 = null;
    nav2.setOnClickListener(null);
    nav2 = null;
    nav3.setOnClickListener(null);
    nav3 = null;
    nav4.setOnClickListener(null);
    nav4 = null;
  }
}
