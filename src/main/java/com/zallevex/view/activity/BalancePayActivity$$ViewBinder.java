/*
 * A generated ButterKnife binder for the balance payment screen. bind looks up five views and
 * stores them in the activity's fields, then attaches the activity's onClick handler to the close
 * button. unbind clears the five fields.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

public class BalancePayActivity$$ViewBinder<T extends com.zallevex.view.activity.BalancePayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception that names the quoted field if the id is absent from
    // the inflated layout, and castView converts the view to the declared field type. Every lookup
    // below follows the same pattern.
    view = finder.findRequiredView(source, R.id.dialog_balance_pay_money_tv, "field 'payMoneyTv'");
    target.payMoneyTv = finder.castView(view, R.id.dialog_balance_pay_money_tv, "field 'payMoneyTv'");
    view = finder.findRequiredView(source, R.id.dialog_balance_pay_balance_tv, "field 'payBalanceTv'");
    target.payBalanceTv = finder.castView(view, R.id.dialog_balance_pay_balance_tv, "field 'payBalanceTv'");
    view = finder.findRequiredView(source, R.id.dialog_balance_pay_recharge_tv, "field 'rechargeTv'");
    target.rechargeTv = finder.castView(view, R.id.dialog_balance_pay_recharge_tv, "field 'rechargeTv'");
    view = finder.findRequiredView(source, R.id.dialog_balance_pay_gridPasswordView, "field 'gridPasswordView'");
    target.gridPasswordView = finder.castView(view, R.id.dialog_balance_pay_gridPasswordView, "field 'gridPasswordView'");
    view = finder.findRequiredView(source, R.id.dialog_balance_pay_pwd_layout, "field 'payPwdLayout'");
    target.payPwdLayout = finder.castView(view, R.id.dialog_balance_pay_pwd_layout, "field 'payPwdLayout'");
    // The close button is looked up only to attach its click handler. No field holds it, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.dialog_balance_pay_close_ib, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(

          View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the five view fields are reset. The listener on the close button is left in place.
    target.payMoneyTv = null;
    target.payBalanceTv = null;
    target.rechargeTv = null;
    target.gridPasswordView = null;
    target.payPwdLayout = null;
  }
}
