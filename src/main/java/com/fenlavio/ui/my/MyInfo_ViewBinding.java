/*
 * Connects MyInfo to its layout. The constructor fills the three display fields, then looks up
 * five click targets and gives each one a debounced listener that calls the matching MyInfo
 * handler. The click views are kept only so unbind can detach their listeners. unbind clears the
 * display fields and all five listeners, and throws if the bindings were already released.
 */
package com.fenlavio.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlavio.R;

/**
 * Binds MyInfo's avatar, name and phone views the gallery and camera buttons and the three row click handlers.
 */
public class MyInfo_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the repeated-unbind check tests for its null state.
   */
  private MyInfo target;

  /**
   * These view fields are only kept for unbind, since the handler methods need no reference to the
   * views.
   */
  private View btnGalleryView;
  private View btnCameraView;
  private View rowNameView;
  private View rowPhoneView;
  private View rowPwdView;

  @UiThread
  public MyInfo_ViewBinding(final MyInfo target, View source) {
    this.target = target;

    View view;
    // The display views are required and typed, so a missing id or a wrong view class fails here,
    // when the page is bound.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    // Buttons and rows are only click targets, so they are looked up untyped and are not stored on
    // MyInfo.
    view = Utils.findRequiredView(source, R.id.btnGallery, "method 'onGalleryClick'");
    btnGalleryView = view;
    // Debouncing keeps a rapid double tap from launching the gallery picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGalleryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCamera, "method 'onCameraClick'");
    btnCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rowName, "method 'onNameClick'");
    rowNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rowPhone, "method 'onPhoneClick'");
    rowPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rowPwd, "method 'onPwdClick'");
    rowPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPwdClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.txtName = null;
    target.txtPhone = null;

    // Each listener is cleared before its view reference is dropped; otherwise the view could
    // still call into the released MyInfo.
    btnGalleryView.setOnClickListener(null);
    btnGalleryView = null;
    btnCameraView.setOnClickListener(null);
    btnCameraView = null;
    rowNameView.setOnClickListener(null);
    rowNameView = null;
    rowPhoneView.setOnClickListener(null);
    rowPhoneView = null;
    rowPwdView.setOnClickListener(null);
    rowPwdView = null;
  }
}
