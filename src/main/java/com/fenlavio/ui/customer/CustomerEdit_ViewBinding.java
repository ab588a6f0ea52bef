/*
 * Binds CustomerEdit's seven form fields to views by id and connects two click handlers. Clicks on
 * txtHouse open the house picker through onChoose, and clicks on btnNext submit through onSave.
 * The binding keeps its own references to those two clickable views, so unbind can remove their
 * listeners after nulling the fields.
 */
package com.fenlavio.ui.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlavio.R;

public class CustomerEdit_ViewBinding implements Unbinder {
  private CustomerEdit target;

  private View txtHouseView;

  private View btnNextView;

  @UiThread
  public CustomerEdit_ViewBinding(final CustomerEdit target, View source) {
    this.target = target;

    View view;
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", EditText.class);
    target.male = Utils.findRequiredViewAsType(source, R.id.male, "field 'male'", RadioButton.class);
    target.female = Utils.findRequiredViewAsType(source, R.id.female, "field 'female'", RadioButton.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", RadioGroup.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", EditText.class);
    // txtHouse is both a field and a click target. It is looked up once as a plain View, which is
    // kept for listener removal, and then cast separately to TextView for the field. A view of
    // another type makes castView fail.
    view = Utils.findRequiredView(source, R.id.txtHouse, "field 'txtHouse' and method 'onChoose'");
    target.txtHouse = Utils.castView(view, R.id.txtHouse, "field 'txtHouse'", TextView.class);
    txtHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoose();
      }
    });
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onSave'");
    btnNextView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a rapid
    // double tap starts one onSave.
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
    CustomerEdit target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.male = null;
    target.female = null;
    target.gender = null;
    target.txtPhone = null;
    target.txtHouse = null;
    target.txtRemark = null;

    txtHouseView.setOnClickListener(null);
    txtHouseView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
