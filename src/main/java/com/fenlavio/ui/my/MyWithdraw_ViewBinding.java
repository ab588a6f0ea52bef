/*
 * Connects a MyWithdraw screen to its layout: the constructor stores the balance TextView and the
 * amount EditText on the target, and sends btnNext clicks to target.onWithdraw(). unbind() undoes
 * both, nulling the fields and removing the click listener, and throws if it is called a second
 * time.
 */
package com.fenlavio.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlavio.R;

public class MyWithdraw_ViewBinding implements Unbinder {
  private MyWithdraw target;

  /**
   * Kept only so unbind can detach the listener; MyWithdraw has no field for the button itself.
   */
  private View btnNextView;

  @UiThread
  public MyWithdraw_ViewBinding(final MyWithdraw target, View source) {
    this.target = target;

    View view;
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txtBalance, "field 'txtBalance'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", EditText.class);
    // findRequiredView throws if btnNext is missing, and its message names onWithdraw as the
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onWithdraw'");
    btnNextView = view;
    // Debouncing keeps a double tap from sending two withdrawals.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdraw();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWithdraw target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBalance = null;
    target.txtMoney = null;

    // The anonymous listener captures target, so removing it stops the button from keeping the
    // screen reachable after unbind.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
