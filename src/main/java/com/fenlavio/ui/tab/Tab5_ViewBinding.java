/*
 * Connects a Tab5 instance to its inflated layout and undoes that connection later. The
 * constructor looks up each required view by id and assigns five display fields directly on the
 * fragment. It then attaches click listeners that forward to the fragment's handler methods and
 * resolves colorPrimary from the layout's context. The clicked views are kept in this object so
 * unbind can detach their listeners; unbind may run only once, and afterwards the fragment's view
 * fields are null.
 */
package com.fenlavio.ui.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlavio.R;

public class Tab5_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already released.
   */
  private Tab5 target;

  /**
   * Held only so unbind can remove the listeners later, because the fragment has no fields for
   * these rows.
   */
  private View rowUserView;
  private View rowBalanceView;
  private View rowBankView;
  private View rowCollectView;
  private View rowFeedbackView;
  private View rowUpdateView;
  private View btnNextView;

  @UiThread
  public Tab5_ViewBinding(Tab5 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted text names the field in that error.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'txtType'", TextView.class);
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txtBalance, "field 'txtBalance'", TextView.class);
    target.txtBankState = Utils.findRequiredViewAsType(source, R.id.txtBankState, "field 'txtBankState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rowUser, "method 'openMyInfo'");
    rowUserView = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been handled, so a double tap opens a page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMyInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.rowBalance, "method 'openBalance'");
    rowBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBalance();
      }
    });
    view = Utils.findRequiredView(source, R.id.rowBank, "method 'openBankPage'");
    rowBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBankPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.rowCollect, "method 'openHouseCollect'");
    rowCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openHouseCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.rowFeedback, "method 'openFeedback'");
    rowFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.rowUpdate, "method 'onUpdateClick'");
    rowUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'confirmLogout'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmLogout();
      }
    });
    // Set after all views are bound; onResume reads it when it builds the balance span.
    target.colorPrimary = ContextCompat.getColor(source.getContext(), R.color.colorPrimary);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab5 target = this.target;
    // A second unbind call fails here rather than running the cleanup again on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the cleanup, so the guard above trips on any later call.
    this.target = null;

    // colorPrimary is an int and is left as it is; only view references are dropped.
    target.imgAvatar = null;
    target.txtName = null;
    target.txtType = null;
    target.txtBalance = null;
    target.txtBankState = null;

    // Removing each listener stops the view from holding the anonymous class that references the
    // fragment.
    rowUserView.setOnClickListener(null);
    rowUserView = null;
    rowBalanceView.setOnClickListener(null);
    rowBalanceView = null;
    rowBankView.setOnClickListener(null);
    rowBankView = null;
    rowCollectView.setOnClickListener(null);
    rowCollectView = null;
    rowFeedbackView.setOnClickListener(null);
    rowFeedbackView = null;
    rowUpdateView.setOnClickListener(null);
    rowUpdateView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
