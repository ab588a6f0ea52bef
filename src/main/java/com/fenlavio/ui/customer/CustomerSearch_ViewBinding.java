/*
 * Binds CustomerSearch's search field, forwards its editor actions to onSearchAction and routes
 * cancel clicks to onCancel. unbind clears the field and removes both listeners.
 */
package com.fenlavio.ui.customer;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlavio.R;

public class CustomerSearch_ViewBinding implements Unbinder {
  private CustomerSearch target;

  private View txtSearchView;

  private View txtCancelView;

  @UiThread
  public CustomerSearch_ViewBinding(final CustomerSearch target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txtSearch, "field 'txtSearch' and method 'onSearchAction'");
    target.txtSearch = Utils.castView(view, R.id.txtSearch, "field 'txtSearch'", EditText.class);
    // The field view is kept separately so unbind can remove the editor listener after the field
    // is nulled.
    txtSearchView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is passed on, and the boolean onSearchAction returns tells the text
        // view whether the action was consumed.
        return target.onSearchAction(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCancel, "method 'onCancel'");
    txtCancelView = view;
    // The debouncing listener ignores repeated taps until its posted re-enable runs, so a quick
    // double tap calls onCancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerSearch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.txtSearch = null;

    ((TextView) txtSearchView).setOnEditorActionListener(null);
    txtSearchView = null;
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
  }
}
