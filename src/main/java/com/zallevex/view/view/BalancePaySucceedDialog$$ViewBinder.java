/*
 * Binds the five view fields of BalancePaySucceedDialog to views found by resource id, and clears
 * them again on unbind.
 */
package com.zallevex.view.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zallevex.R;

public class BalancePaySucceedDialog$$ViewBinder<T extends BalancePaySucceedDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each required view is looked up in source and then cast to the field's type. The quoted
        // field name goes into the error raised when the id is absent or the view has the wrong
        // type.
        target.succeedIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.dialog_balance_pay_succeed_iv, "field 'succeedIv'"), R.id.dialog_balance_pay_succeed_iv, "field 'succeedIv'");
        target.backTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dialog_balance_pay_succeed_back_tv, "field 'backTv'"), R.id.dialog_balance_pay_succeed_back_tv, "field 'backTv'");
        target.lookOrderTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dialog_balance_pay_succeed_look_order_tv, "field 'lookOrderTv'"), R.id.dialog_balance_pay_succeed_look_order_tv, "field 'lookOrderTv'");
        // The divider field is a plain View, so it needs no cast step.
        target.lookOrderLine = (View) finder.findRequiredView(source, R.id.dialog_balance_pay_succeed_look_order_line, "field 'lookOrderLine'");
        target.rootLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.dialog_balance_pay_succeed_root_layout, "field 'rootLayout'"), R.id.dialog_balance_pay_succeed_root_layout, "field 'rootLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field drops the dialog's references to the bound views.
        target.succeedIv = null;
        target.backTv = null;
        target.lookOrderTv = null;
        target.lookOrderLine = null;
        target.rootLayout = null;
    }
}
