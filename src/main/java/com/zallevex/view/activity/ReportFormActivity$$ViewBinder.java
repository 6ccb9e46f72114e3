/*
 * Connects the views of the report form screen to the matching fields of a ReportFormActivity and
 * clears them again. bind looks up each view by its resource id through the ButterKnife finder and
 * casts it to the field's declared type. unbind sets the same seven fields to null, so the two
 * methods must stay in step whenever a bound field is added or removed.
 */
package com.zallevex.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zallevex.R;

public class ReportFormActivity$$ViewBinder<T extends com.zallevex.view.activity.ReportFormActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each findRequiredView call reports the quoted field
    // description when the id is absent from source, so a layout missing any of these ids stops
    // binding at that step.
    View view;
    view = finder.findRequiredView(source, R.id.mReportFrameLayout, "field 'mMReportFrameLayout'");
    target.mMReportFrameLayout = finder.castView(view, R.id.mReportFrameLayout, "field 'mMReportFrameLayout'");
    view = finder.findRequiredView(source, R.id.reportformAlertTv, "field 'alertTv'");
    target.alertTv = finder.castView(view, R.id.reportformAlertTv, "field 'alertTv'");
    view = finder.findRequiredView(source, R.id.two_button_title_left_iv, "field 'twoButtonTitleLeftIv'");
    target.twoButtonTitleLeftIv = finder.castView(view, R.id.two_button_title_left_iv, "field 'twoButtonTitleLeftIv'");
    view = finder.findRequiredView(source, R.id.two_button_title_left_bt, "field 'twoButtonTitleLeftBt'");
    target.twoButtonTitleLeftBt = finder.castView(view, R.id.two_button_title_left_bt, "field 'twoButtonTitleLeftBt'");
    view = finder.findRequiredView(source, R.id.two_button_title_right_bt, "field 'twoButtonTitleRightBt'");
    target.twoButtonTitleRightBt = finder.castView(view, R.id.two_button_title_right_bt, "field 'twoButtonTitleRightBt'");
    view = finder.findRequiredView(source, R.id.two_button_title_radioGroup, "field 'twoButtonTitleRadioGroup'");
    target.twoButtonTitleRadioGroup = finder.castView(view, R.id.two_button_title_radioGroup, "field 'twoButtonTitleRadioGroup'");
    view = finder.findRequiredView(source, R.id.two_button_title_right_iv, "field 'twoButtonTitleRightIv'");
    target.twoButtonTitleRightIv = finder.castView(view, R.id.two_button_title_right_iv, "field 'twoButtonTitleRightIv'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references after teardown keeps the activity from holding on to its views; any
    // access to these fields before a new bind sees null.
    target.mMReportFrameLayout = null;
    target.alertTv = null;
    target.twoButtonTitleLeftIv = null;
    target.twoButtonTitleLeftBt = null;
    target.twoButtonTitleRightBt = null;
    target.twoButtonTitleRadioGroup = null;
    target.twoButtonTitleRightIv = null;
  }
}
