/*
 * Binds SellDetail's sibling SettingPasswordActivity: three password inputs and a submit button
 * found by resource id and cast to their field types, with the button's clicks routed to
 * passwordOnClickListener. unbind clears the four fields.
 */
package com.zallevex.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

public class SettingPasswordActivity$$ViewBinder<T extends SettingPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.oldPasswordEt, "field 'oldPasswordEt'");
    target.oldPasswordEt = (EditText) finder.castView(view, R.id.oldPasswordEt, "field 'oldPasswordEt'");
    view = finder.findRequiredView(source, R.id.newPasswordEt, "field 'newPasswordEt'");
    target.newPasswordEt = (EditText) finder.castView(view, R.id.newPasswordEt, "field 'newPasswordEt'");
    view = finder.findRequiredView(source, R.id.newPasswordAgainEt, "field 'newPasswordAgainEt'");
    target.newPasswordAgainEt = (EditText) finder.castView(view, R.id.newPasswordAgainEt, "field 'newPasswordAgainEt'");
    // The message names both the field and the method, because this one view feeds both bindings.
    view = finder.findRequiredView(source, R.id.passwordPostBt, "field 'passwordPostBt' and method 'passwordOnClickListener'");
    target.passwordPostBt = (Button) finder.castView(view, R.id.passwordPostBt, "field 'passwordPostBt'");
    // DebouncingOnClickListener ignores a click that follows another too closely, so a fast double
    // tap reaches passwordOnClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.passwordOnClickListener();
      }
    });
  }

  /**
   * Only the field references are cleared. The click listener stays set on the button view.
   */
  @Override public void unbind(T target) {
    target.oldPasswordEt = null;
    target.newPasswordEt = null;
    target.newPasswordAgainEt = null;
    target.passwordPostBt = null;
  }
}
