/*
 * Looks up the five views of SellListActivity's two-button title bar by resource id and stores
 * each one, cast to its field's type, on the target. unbind clears the same five fields.
 */
package com.zallevex.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.zallevex.R;

public class SellListActivity$$ViewBinder<T extends SellListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field name when source lacks the id, and castView does
   * the same when the view has another type. A mismatched layout therefore shows up at bind time,
   * not at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.two_button_title_left_iv, "field 'twoButtonTitleLeftIv'");
    target.twoButtonTitleLeftIv = (ImageView) finder.castView(view, R.id.two_button_title_left_iv, "field 'twoButtonTitleLeftIv'");
    view = finder.findRequiredView(source, R.id.two_button_title_left_bt, "field 'twoButtonTitleLeftBt'");
    target.twoButtonTitleLeftBt = (RadioButton) finder.castView(view, R.id.two_button_title_left_bt, "field 'twoButtonTitleLeftBt'");
    view = finder.findRequiredView(source, R.id.two_button_title_right_bt, "field 'twoButtonTitleRightBt'");
    target.twoButtonTitleRightBt = (RadioButton) finder.castView(view, R.id.two_button_title_right_bt, "field 'twoButtonTitleRightBt'");
    view = finder.findRequiredView(source, R.id.two_button_title_radioGroup, "field 'twoButtonTitleRadioGroup'");
    target.twoButtonTitleRadioGroup = (RadioGroup) finder.castView(view, R.id.two_button_title_radioGroup, "field 'twoButtonTitleRadioGroup'");
    view = finder.findRequiredView(source, R.id.two_button_title_right_iv, "field 'twoButtonTitleRightIv'");
    target.twoButtonTitleRightIv = (ImageView) finder.castView(view, R.id.two_button_title_right_iv, "field 'twoButtonTitleRightIv'");
  }

  /**
   * Clears the same fields bind filled, so the activity drops its references to the views.
   */
  @Override public void unbind(T target) {
    target.twoButtonTitleLeftIv = null;
    target.twoButtonTitleLeftBt = null;
    target.twoButtonTitleRightBt = null;
    target.twoButtonTitleRadioGroup = null;
    target.twoButtonTitleRightIv = null;
  }
}
