/*
 * Wires the change-password screen's views into ChangePwActivity. bind looks up each required id
 * in source and casts the view into the matching field. For the submit button and the visibility
 * toggle, it also attaches a debouncing click listener that calls submit() or onClick(). If a
 * required id is absent, findRequiredView fails and reports the quoted field description. unbind
 * nulls every bound field.
 */
package com.zallevex.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;
import com.zallevex.view.view.TapBarLayout;

public class ChangePwActivity$$ViewBinder<T extends ChangePwActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
    target.publicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.oldPasswordEt, "field 'mOldPasswordEt'");
    target.mOldPasswordEt = finder.castView(view, R.id.oldPasswordEt, "field 'mOldPasswordEt'");
    view = finder.findRequiredView(source, R.id.newPasswordEt, "field 'mNewPasswordEt'");
    target.mNewPasswordEt = finder.castView(view, R.id.newPasswordEt, "field 'mNewPasswordEt'");
    view = finder.findRequiredView(source, R.id.newPasswordAgainEt, "field 'mNewPasswordAgainEt'");
    target.mNewPasswordAgainEt = finder.castView(view, R.id.newPasswordAgainEt, "field 'mNewPasswordAgainEt'");
    // The same view reference is reused after the cast, so the listener is attached to the button
    // itself; the debouncing listener ignores further clicks that arrive in quick succession.
    view = finder.findRequiredView(source, R.id.passwordPostBt, "field 'mPasswordPostBt' and method 'submit'");
    target.mPasswordPostBt = finder.castView(view, R.id.passwordPostBt, "field 'mPasswordPostBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit();
      }
    });
    // Taps on the eye button go to the activity's no-argument onClick, which flips whether the
    // asterisk labels are shown.
    view = finder.findRequiredView(source, R.id.change_pwd_view_button, "field 'changePwdViewButton' and method 'onClick'");
    target.changePwdViewButton = finder.castView(view, R.id.change_pwd_view_button, "field 'changePwdViewButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.change_pwd_view_no, "field 'changePwdViewNo'");
    target.changePwdViewNo = finder.castView(view, R.id.change_pwd_view_no, "field 'changePwdViewNo'");
    view = finder.findRequiredView(source, R.id.change_two_pwd_view_no, "field 'changeTwoPwdViewNo'");
    target.changeTwoPwdViewNo = finder.castView(view, R.id.change_two_pwd_view_no, "field 'changeTwoPwdViewNo'");
  }

  /**
   * Only the fields are reset here; the listeners attached in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.publicTitleBarRoot = null;
    target.mOldPasswordEt = null;
    target.mNewPasswordEt = null;
    target.mNewPasswordAgainEt = null;
    target.mPasswordPostBt = null;
    target.changePwdViewButton = null;
    target.changePwdViewNo = null;
    target.changeTwoPwdViewNo = null;
  }
}
