/*
 * Connects LoginActivity's annotated fields to views in its layout and its click methods to four
 * views, keeping those views so unbind can detach the listeners and null every reference.
 */
package com.fenlavio.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlavio.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View forgetView;

  private View registerView;

  private View nextView;

  private View wechatView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description when the id is missing or the view has another
    // type.
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", EditText.class);
    target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txtPassword, "field 'txtPassword'", EditText.class);
    // txtForget is both a field and a click target, so it is found once as a View and then cast.
    view = Utils.findRequiredView(source, R.id.txtForget, "field 'txtForget' and method 'onForgetClicked'");
    target.txtForget = Utils.castView(view, R.id.txtForget, "field 'txtForget'", TextView.class);
    forgetView = view;
    // Debounced listener, so a burst of taps does not run the handler repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetClicked();
      }
    });
    target.loginWrapper = Utils.findRequiredViewAsType(source, R.id.loginWrapper, "field 'loginWrapper'", LinearLayout.class);
    // txtRegister has no field; only the View is kept so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.txtRegister, "method 'onRegisterClicked'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onLoginClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWechat, "method 'onWechatClicked'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPhone = null;
    target.txtPassword = null;
    target.txtForget = null;
    target.loginWrapper = null;

    // Listeners are removed so the views no longer hold references to the activity.
    forgetView.setOnClickListener(null);
    forgetView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
  }
}
