/*
 * Binds UserBind to its layout: two EditText fields, the SMS button, which is both a field and a
 * click target, and the submit button. Clicks reach the fragment through debouncing listeners.
 * unbind clears the fragment's view fields and detaches both listeners, and it throws
 * IllegalStateException if called a second time.
 */
package com.fenlavio.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlavio.R;

public class UserBind_ViewBinding implements Unbinder {
  private UserBind target;

  private View btnSmsView;
  private View btnNextView;

  @UiThread
  public UserBind_ViewBinding(UserBind target, View source) {
    this.target = target;

    View view;
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", EditText.class);
    target.txtCaptcha = Utils.findRequiredViewAsType(source, R.id.txtCaptcha, "field 'txtCaptcha'", EditText.class);
    // One lookup serves both the btnSms field and its click handler; castView then checks the
    // view's type for the field.
    view = Utils.findRequiredView(source, R.id.btnSms, "field 'btnSms' and method 'sendSmsCode'");
    target.btnSms = Utils.castView(view, R.id.btnSms, "field 'btnSms'", TextView.class);
    btnSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSmsCode();
      }
    });
    // UserBind has no field for btnNext, so the reference kept here is the only way unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'bindMobile'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindMobile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBind target = this.target;
    // Guards against a second unbind, because this.target is set to null right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPhone = null;
    target.txtCaptcha = null;
    target.btnSms = null;

    btnSmsView.setOnClickListener(null);
    btnSmsView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
