/*
 * Binds UserLogin to its layout and later releases it. The constructor assigns the phone, password
 * and forget-password views to the fragment. It wires four click targets (forget-password,
 * register, submit and the second login button), each to one fragment method through a debouncing
 * listener. The four clicked views are kept here so unbind can remove their listeners after
 * clearing the fragment's fields, and a second unbind throws IllegalStateException.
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

public class UserLogin_ViewBinding implements Unbinder {
  private UserLogin target;

  private View txtForgetView;
  private View txtRegisterView;
  private View btnNextView;
  private View btnWechatView;

  @UiThread
  public UserLogin_ViewBinding(UserLogin target, View source) {
    this.target = target;

    View view;
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", EditText.class);
    target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txtPassword, "field 'txtPassword'", EditText.class);
    // txtForget is both a bound field and a click target, so one lookup feeds castView for the
    // field and the listener below.
    view = Utils.findRequiredView(source, R.id.txtForget, "field 'txtForget' and method 'openResetPage'");
    target.txtForget = Utils.castView(view, R.id.txtForget, "field 'txtForget'", TextView.class);
    txtForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openResetPage();
      }
    });
    // txtRegister and btnWechat have no fields on the fragment; their views are referenced only
    // from this object.
    view = Utils.findRequiredView(source, R.id.txtRegister, "method 'openRegisterPage'");
    txtRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRegisterPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'login'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWechat, "method 'onWechatLogin'");
    btnWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLogin target = this.target;
    // target also serves as the released flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPhone = null;
    target.txtPassword = null;
    target.txtForget = null;

    // Detaching each listener drops its captured reference to the fragment.
    txtForgetView.setOnClickListener(null);
    txtForgetView = null;
    txtRegisterView.setOnClickListener(null);
    txtRegisterView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnWechatView.setOnClickListener(null);
    btnWechatView = null;
  }
}
