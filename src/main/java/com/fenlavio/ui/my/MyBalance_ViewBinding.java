/*
 * Binds the balance text view and sends btnNext clicks to onWithdrawClick, undoing both on unbind.
 */
package com.fenlavio.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlavio.R;

public class MyBalance_ViewBinding implements Unbinder {
  private MyBalance target;

  private View btnNextView;

  @UiThread
  public MyBalance_ViewBinding(final MyBalance target, View source) {
    this.target = target;

    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txtBalance, "field 'txtBalance'", TextView.class);
    btnNextView = Utils.findRequiredView(source, R.id.btnNext, "method 'onWithdrawClick'");
    // The debouncing listener filters rapid repeat clicks, so a double tap does not open the
    // withdraw page twice.
    btnNextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBalance target = this.target;
    // Throws on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBalance = null;

    // With the listener removed, the button no longer calls into the released fragment.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
