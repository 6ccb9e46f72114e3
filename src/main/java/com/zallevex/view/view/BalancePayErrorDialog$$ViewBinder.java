/*
 * ButterKnife binder for BalancePayErrorDialog: bind looks up the retry and forgot-password views
 * by id in the source and stores them in the dialog's two fields, failing if either id is absent,
 * and unbind sets both fields back to null.
 */
package com.zallevex.view.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zallevex.R;

public class BalancePayErrorDialog$$ViewBinder<T extends BalancePayErrorDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_balance_pay_error_retry_tv, "field 'retryTv'");
    target.retryTv = finder.castView(view, R.id.dialog_balance_pay_error_retry_tv, "field 'retryTv'");
    view = finder.findRequiredView(source, R.id.dialog_balance_pay_error_forget_pwd_tv, "field 'forgetPwdTv'");
    target.forgetPwdTv = finder.castView(view, R.id.dialog_balance_pay_error_forget_pwd_tv, "field 'forgetPwdTv'");
  }

  @Override public void unbind(T target) {
    target.retryTv = null;
    target.forgetPwdTv = null;
  }
}
