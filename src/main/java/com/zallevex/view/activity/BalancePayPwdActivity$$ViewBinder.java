/*
 * Looks up each view of the balance pay password screen by id, casts it to its field's type and
 * stores it on the activity; findRequiredView fails with the given description when an id is
 * absent from the layout. Two views, the visibility toggle and the submit button, also get a click
 * listener that forwards to the activity's single onClick, which then branches on the view id.
 * unbind nulls every field that bind set, so the activity no longer holds the views.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

public class BalancePayPwdActivity$$ViewBinder<T extends com.zallevex.view.activity.BalancePayPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener below attaches to the view found just
    // before it.
    View view;
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
    target.publicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.activity_balance_pay_pwd_new_pwd_et, "field 'mNewPasswordEt'");
    target.mNewPasswordEt = finder.castView(view, R.id.activity_balance_pay_pwd_new_pwd_et, "field 'mNewPasswordEt'");
    view = finder.findRequiredView(source, R.id.activity_balance_pay_pwd_view_button, "field 'changePwdViewButton' and method 'onClick'");
    target.changePwdViewButton = finder.castView(view, R.id.activity_balance_pay_pwd_view_button, "field 'changePwdViewButton'");
    // DebouncingOnClickListener from Butter Knife suppresses repeated clicks in quick succession,
    // so one fast double tap on the toggle flips visibility once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_balance_pay_pwd_view_no_tv, "field 'changePwdViewNo'");
    target.changePwdViewNo = finder.castView(view, R.id.activity_balance_pay_pwd_view_no_tv, "field 'changePwdViewNo'");
    view = finder.findRequiredView(source, R.id.activity_balance_pay_pwd_new_pwd_two_et, "field 'mNewPasswordAgainEt'");
    target.mNewPasswordAgainEt = finder.castView(view, R.id.activity_balance_pay_pwd_new_pwd_two_et, "field 'mNewPasswordAgainEt'");
    view = finder.findRequiredView(source, R.id.activity_balance_pay_pwd_two_view_no_tv, "field 'changeTwoPwdViewNo'");
    target.changeTwoPwdViewNo = finder.castView(view, R.id.activity_balance_pay_pwd_two_view_no_tv, "field 'changeTwoPwdViewNo'");
    view = finder.findRequiredView(source, R.id.activity_balance_pay_pwd_submit_bt, "field 'mPasswordPostBt' and method 'onClick'");
    target.mPasswordPostBt = finder.castView(view, R.id.activity_balance_pay_pwd_submit_bt, "field 'mPasswordPostBt'");
    // The submit button shares the same onClick as the toggle; the clicked view passed as p0
    // carries the id that picks the branch.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_balance_pay_pwd_old_pwd_gridPasswordView, "field 'gridPasswordView'");
    target.gridPasswordView = finder.castView(view, R.id.activity_balance_pay_pwd_old_pwd_gridPasswordView, "field 'gridPasswordView'");
    view = finder.findRequiredView(source, R.id.activity_balance_pay_pwd_old_right_iv, "field 'oldPwdRightIv'");
    target.oldPwdRightIv = finder.castView(view, R.id.activity_balance_pay_pwd_old_right_iv, "field 'oldPwdRightIv'");
    view = finder.findRequiredView(source, R.id.activity_balance_pay_pwd_old_layout, "field 'oldPwdLayout'");
    target.oldPwdLayout = finder.castView(view, R.id.activity_balance_pay_pwd_old_layout, "field 'oldPwdLayout'");
  }

  @Override
  public void unbind(T target) {
    // Every field bound above is cleared, in the same set, so none keeps a reference to a detached
    // view.
    target.publicTitleBarRoot = null;
    target.mNewPasswordEt = null;
    target.changePwdViewButton = null;
    target.changePwdViewNo = null;
    target.mNewPasswordAgainEt = null;
    target.changeTwoPwdViewNo = null;
    target.mPasswordPostBt = null;
    target.gridPasswordView = null;
    target.oldPwdRightIv = null;
    target.oldPwdLayout = null;
  }
}
