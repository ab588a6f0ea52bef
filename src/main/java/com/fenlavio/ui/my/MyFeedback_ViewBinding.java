/*
 * Binds the feedback fragment's content field, tip text and submit button, sending text changes to
 * onContentChanged and clicks to submitFeedback. Unbind clears the fields, removes the same
 * watcher instance it added and removes the click listener.
 */
package com.fenlavio.ui.my;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlavio.R;

public class MyFeedback_ViewBinding implements Unbinder {
  private MyFeedback target;

  private View txtContentView;
  private TextWatcher txtContentWatcher;
  private View btnNextView;

  @UiThread
  public MyFeedback_ViewBinding(final MyFeedback target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the text watcher, so the description names both uses in
    // the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.txtContent, "field 'txtContent' and method 'onContentChanged'");
    target.txtContent = Utils.castView(view, R.id.txtContent, "field 'txtContent'", EditText.class);
    // Kept, along with the watcher, because removeTextChangedListener needs the exact instance
    // that was added.
    txtContentView = view;
    txtContentWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards, passing the full current text; the before and after
        // callbacks do nothing.
        target.onContentChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(txtContentWatcher);
    target.txtTip = Utils.findRequiredViewAsType(source, R.id.txtTip, "field 'txtTip'", TextView.class);
    btnNextView = Utils.findRequiredView(source, R.id.btnNext, "method 'submitFeedback'");
    // Debounced so a quick double tap does not send the feedback twice.
    btnNextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitFeedback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFeedback target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so a repeated unbind fails at the check above instead of running
    // twice.
    this.target = null;

    target.txtContent = null;
    target.txtTip = null;

    ((TextView) txtContentView).removeTextChangedListener(txtContentWatcher);
    txtContentWatcher = null;
    txtContentView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
