/*
 * Connects HouseSearch's text field and cancel button. The field gets its editor-action listener
 * and the cancel view gets a click listener. Both views are kept so unbind can detach their
 * listeners. unbind nulls the target's txtSearch and throws if it runs a second time.
 */
package com.fenlavio.ui.house;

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

public class HouseSearch_ViewBinding implements Unbinder {
  private HouseSearch target;

  private View txtSearchView;

  private View txtCancelView;

  @UiThread
  public HouseSearch_ViewBinding(final HouseSearch target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txtSearch, "field 'txtSearch' and method 'onSearchAction'");
    // castView throws if the txtSearch view is not an EditText; the same view also carries the
    // editor-action listener.
    target.txtSearch = Utils.castView(view, R.id.txtSearch, "field 'txtSearch'", EditText.class);
    txtSearchView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is passed on; the handler's boolean is returned as the listener's
        // consumed flag.
        return target.onSearchAction(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCancel, "method 'onCancelClick'");
    txtCancelView = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap does not call
    // onCancelClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseSearch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling first makes any second unbind throw at the check above.
    this.target = null;

    target.txtSearch = null;

    ((TextView) txtSearchView).setOnEditorActionListener(null);
    txtSearchView = null;
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
  }
}
