/*
 * Wires a UserReset to its inflated layout. The constructor finds the phone, captcha and password
 * inputs and the SMS button, and stores them in the target's fields. It then attaches click
 * handlers that forward SMS, toggle and next taps to sendSmsCode, togglePasswordVisibility and
 * resetPassword on the target. unbind reverses this by clearing the fields and listeners, and it
 * may succeed only once per binding.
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

public class UserReset_ViewBinding implements Unbinder {
  private UserReset target;

  /**
   * Kept so that unbind can detach the click listener. The toggle and next buttons have no field
   * on the target, so these references are the only handle to them.
   */
  private View btnSmsView;

  private View btnToggleView;

  private View btnNextView;

  @UiThread
  public UserReset_ViewBinding(UserReset target, View source) {
    this.target = target;

    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", EditText.class);
    target.txtCaptcha = Utils.findRequiredViewAsType(source, R.id.txtCaptcha, "field 'txtCaptcha'", EditText.class);
    target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txtPassword, "field 'txtPassword'", EditText.class);
    View view;
    // findRequiredView throws if the id is missing under source, so a layout without btnSms fails
    // at bind time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.btnSms, "field 'btnSms' and method 'sendSmsCode'");
    target.btnSms = Utils.castView(view, R.id.btnSms, "field 'btnSms'", TextView.class);
    btnSmsView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not call sendSmsCode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sendSmsCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnToggle, "method 'togglePasswordVisibility'");
    btnToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.togglePasswordVisibility();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'resetPassword'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.resetPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserReset target = this.target;
    // A null target marks a binding that is already unbound, so a second call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPhone = null;
    target.txtCaptcha = null;
    target.txtPassword = null;
    target.btnSms = null;

    btnSmsView.setOnClickListener(null);
    btnSmsView = null;
    btnToggleView.setOnClickListener(null);
    btnToggleView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
