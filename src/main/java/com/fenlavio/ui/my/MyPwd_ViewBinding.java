/*
 * Binds MyPwd's old and new password fields and sends btnNext clicks to onSave through a debounced
 * listener. unbind releases the fields and the listener, and throws once the bindings are already
 * gone.
 */
package com.fenlavio.ui.my;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlavio.R;

public class MyPwd_ViewBinding implements Unbinder {
  private MyPwd target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View btnNextView;

  @UiThread
  public MyPwd_ViewBinding(final MyPwd target, View source) {
    this.target = target;

    View view;
    target.txtOld = Utils.findRequiredViewAsType(source, R.id.txtOld, "field 'txtOld'", EditText.class);
    target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txtPassword, "field 'txtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onSave'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPwd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.txtOld = null;
    target.txtPassword = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
