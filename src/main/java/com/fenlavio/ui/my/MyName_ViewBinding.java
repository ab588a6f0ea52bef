/*
 * Binds MyName's nickname field and routes btnNext clicks to onSave through a debounced listener.
 * unbind clears the field and detaches the listener; a second call throws because target is then
 * null.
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

public class MyName_ViewBinding implements Unbinder {
  private MyName target;

  private View btnNextView;

  @UiThread
  public MyName_ViewBinding(final MyName target, View source) {
    this.target = target;

    View view;
    // txtName must be an EditText in the layout, since the page both fills and reads its text.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", EditText.class);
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
    MyName target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;

    // Removing the listener stops later clicks from calling onSave on a released fragment.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
