/*
 * Wires seven view fields of KuFangMangerActivity to views by id in source: the search icon, the
 * filter edit box, the fragment container, and the title bar's back image, two radio buttons and
 * their radio group. Each lookup is required, so bind fails with the quoted field description if
 * the layout lacks one of these ids. castView gives each view the field's declared type.
 */
package com.zallevex.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.zallevex.R;
import com.zallevex.view.view.ClearEditText;

public class KuFangMangerActivity$$ViewBinder<T extends KuFangMangerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookups run in field order, so the first missing id stops the remaining assignments.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_icon_img, "field 'mSearchIconImg'");
    target.mSearchIconImg = finder.castView(view, R.id.search_icon_img, "field 'mSearchIconImg'");
    view = finder.findRequiredView(source, R.id.filter_edit, "field 'mFilterEdit'");
    target.mFilterEdit = finder.castView(view, R.id.filter_edit, "field 'mFilterEdit'");
    view = finder.findRequiredView(source, R.id.mTodoFrameLayout, "field 'mMTodoFrameLayout'");
    target.mMTodoFrameLayout = finder.castView(view, R.id.mTodoFrameLayout, "field 'mMTodoFrameLayout'");
    view = finder.findRequiredView(source, R.id.two_button_title_left_iv, "field 'twoButtonTitleLeftIv'");
    target.twoButtonTitleLeftIv = finder.castView(view, R.id.two_button_title_left_iv, "field 'twoButtonTitleLeftIv'");
    view = finder.findRequiredView(source, R.id.two_button_title_left_bt, "field 'twoButtonTitleLeftBt'");
    target.twoButtonTitleLeftBt = finder.castView(view, R.id.two_button_title_left_bt, "field 'twoButtonTitleLeftBt'");
    view = finder.findRequiredView(source, R.id.two_button_title_right_bt, "field 'twoButtonTitleRightBt'");
    target.twoButtonTitleRightBt = finder.castView(view, R.id.two_button_title_right_bt, "field 'twoButtonTitleRightBt'");
    view = finder.findRequiredView(source, R.id.two_button_title_radioGroup, "field 'twoButtonTitleRadioGroup'");
    target.twoButtonTitleRadioGroup = finder.castView(view, R.id.two_button_title_radioGroup, "field 'twoButtonTitleRadioGroup'");
  }

  /**
   * Clearing the seven references lets the activity's views be released once unbind is called.
   */
  @Override public void unbind(T target) {
    target.mSearchIconImg = null;
    target.mFilterEdit = null;
    target.mMTodoFrameLayout = null;
    target.twoButtonTitleLeftIv = null;
    target.twoButtonTitleLeftBt = null;
    target.twoButtonTitleRightBt = null;
    target.twoButtonTitleRadioGroup = null;
  }
}
