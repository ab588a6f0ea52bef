/*
 * Wires BankAdd to its layout. The constructor looks up each required view, stores the four form
 * views in the target's fields, and attaches debounced click listeners that call onChooseBank and
 * onSave. The two clickable views are kept in fields so unbind can detach their listeners. unbind
 * clears the target's fields and listeners, and it works only once: a second call finds target
 * null and throws.
 */
package com.fenlavio.ui.bank;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlavio.R;

/**
 * Binds BankAdd's fields and the txtBank and btnNext click handlers. BankEdit has no bindings of
 * its own, so ButterKnife uses this one for it as well.
 */
public class BankAdd_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private BankAdd target;

  private View txtBankView;
  private View btnNextView;

  @UiThread
  public BankAdd_ViewBinding(final BankAdd target, View source) {
    this.target = target;

    View view;
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", EditText.class);
    // txtBank is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.txtBank, "field 'txtBank' and method 'onChooseBank'");
    target.txtBank = Utils.castView(view, R.id.txtBank, "field 'txtBank'", TextView.class);
    txtBankView = view;
    // The debouncing listener drops rapid repeated taps, so a quick double tap does not open the
    // bank list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseBank();
      }
    });
    target.txtCard = Utils.findRequiredViewAsType(source, R.id.txtCard, "field 'txtCard'", EditText.class);
    target.txtBranch = Utils.findRequiredViewAsType(source, R.id.txtBranch, "field 'txtBranch'", EditText.class);
    // btnNext is only a click target, so it is looked up without a type cast and not stored on
    // BankAdd.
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
    BankAdd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtBank = null;
    target.txtCard = null;
    target.txtBranch = null;

    // Each listener holds the target, so it is removed to stop later clicks from reaching a
    // released fragment.
    txtBankView.setOnClickListener(null);
    txtBankView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
