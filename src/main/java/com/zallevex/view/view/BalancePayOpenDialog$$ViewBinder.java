/*
 * ButterKnife binder for BalancePayOpenDialog: bind finds four required views by id in the source
 * and casts them into the dialog's fields, the open button into upButton, the no-open button into
 * belowButton, plus the image and the text; a missing id makes the lookup fail. unbind clears all
 * four fields to null.
 */
package com.zallevex.view.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zallevex.R;

public class BalancePayOpenDialog$$ViewBinder<T extends BalancePayOpenDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_balance_pay_open_button, "field 'upButton'");
    target.upButton = finder.castView(view, R.id.dialog_balance_pay_open_button, "field 'upButton'");
    view = finder.findRequiredView(source, R.id.dialog_balance_pay_no_open_button, "field 'belowButton'");
    target.belowButton = finder.castView(view, R.id.dialog_balance_pay_no_open_button, "field 'belowButton'");
    view = finder.findRequiredView(source, R.id.dialog_balance_pay_iv, "field 'imgIv'");
    target.imgIv = finder.castView(view, R.id.dialog_balance_pay_iv, "field 'imgIv'");
    view = finder.findRequiredView(source, R.id.dialog_balance_pay_tv, "field 'textTv'");
    target.textTv = finder.castView(view, R.id.dialog_balance_pay_tv, "field 'textTv'");
  }

  /**
   * After this runs, the dialog's setters would reach null fields.
   */
  @Override public void unbind(T target) {
    target.upButton = null;
    target.belowButton = null;
    target.imgIv = null;
    target.textTv = null;
  }
}
