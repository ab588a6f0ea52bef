/*
 * Binds UserReg to its layout. The phone, password and captcha inputs, the SMS button and the
 * agreement checkbox become fragment fields, and five views get debouncing click listeners that
 * call the fragment's handlers. Both agreement views go to the same handler, openUserAgreement.
 * unbind sets the five fields to null, removes each listener, and throws IllegalStateException if
 * called again.
 */
package com.fenlavio.ui.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlavio.R;

public class UserReg_ViewBinding implements Unbinder {
  private UserReg target;

  /**
   * One reference is kept for each clicked view, including both agreement links, so unbind can
   * remove every listener.
   */
  private View btnSmsView;
  private View btnToggleView;
  private View userAgreement1View;
  private View userAgreement2View;
  private View btnNextView;

  @UiThread
  public UserReg_ViewBinding(UserReg target, View source) {
    this.target = target;

    View view;
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", EditText.class);
    target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txtPassword, "field 'txtPassword'", EditText.class);
    target.txtCaptcha = Utils.findRequiredViewAsType(source, R.id.txtCaptcha, "field 'txtCaptcha'", EditText.class);
    // A single lookup gives both the btnSms field, after castView checks its type, and the click
    // target for sendSmsCode.
    view = Utils.findRequiredView(source, R.id.btnSms, "field 'btnSms' and method 'sendSmsCode'");
    target.btnSms = Utils.castView(view, R.id.btnSms, "field 'btnSms'", TextView.class);
    btnSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSmsCode();
      }
    });
    // The checkbox's layout id, ck_xieyi, differs from the field name; the quoted text only labels
    // the error when the view is missing.
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.ck_xieyi, "field 'cbAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnToggle, "method 'togglePasswordVisibility'");
    btnToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglePasswordVisibility();
      }
    });
    // user_agreement1 and user_agreement2 each get their own listener object that calls the same
    // method, and each view is stored so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.user_agreement1, "method 'openUserAgreement'");
    userAgreement1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openUserAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agreement2, "method 'openUserAgreement'");
    userAgreement2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openUserAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'register'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserReg target = this.target;
    // Calling unbind a second time fails here, because this.target is set to null immediately
    // after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPhone = null;
    target.txtPassword = null;
    target.txtCaptcha = null;
    target.btnSms = null;
    target.cbAgreement = null;

    // Each listener is removed before its reference is dropped, so the views stop referring to the
    // fragment.
    btnSmsView.setOnClickListener(null);
    btnSmsView = null;
    btnToggleView.setOnClickListener(null);
    btnToggleView = null;
    userAgreement1View.setOnClickListener(null);
    userAgreement1View = null;
    userAgreement2View.setOnClickListener(null);
    userAgreement2View = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
