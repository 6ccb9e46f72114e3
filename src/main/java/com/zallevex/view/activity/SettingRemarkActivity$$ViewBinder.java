/*
 * Binds SettingRemarkActivity's title bar, text input and button by resource id and casts each to
 * its field type. The button's clicks are routed, debounced, to onClick, and unbind clears the
 * three fields.
 */
package com.zallevex.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;
import com.zallevex.view.view.TapBarLayout;

public class SettingRemarkActivity$$ViewBinder<T extends SettingRemarkActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
    target.publicTitleBarRoot = (TapBarLayout) finder.castView(view, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.activity_setting_remark_input_et, "field 'inputEt'");
    target.inputEt = (EditText) finder.castView(view, R.id.activity_setting_remark_input_et, "field 'inputEt'");
    // The message names both the field and the method, because this view is bound twice.
    view = finder.findRequiredView(source, R.id.activity_setting_remark_button, "field 'button' and method 'onClick'");
    target.button = (Button) finder.castView(view, R.id.activity_setting_remark_button, "field 'button'");
    // Consecutive clicks too close together are dropped, so onClick runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
  }

  /**
   * Only the fields are cleared, and the click listener stays on the button.
   */
  @Override public void unbind(T target) {
    target.publicTitleBarRoot = null;
    target.inputEt = null;
    target.button = null;
  }
}
