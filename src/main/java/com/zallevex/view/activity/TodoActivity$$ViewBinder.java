package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zallevex.R;

public class TodoActivity$$ViewBinder<T extends com.zallevex.view.activity.TodoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails if the id is absent from the source, and the quoted field
   * description names the field in that failure. castView then converts the found view to the type
   * of the field it is assigned to, so a layout view of the wrong type also fails here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_icon_img, "field 'mSearchIconImg'");
    target.mSearchIconImg = finder.castView(view, R.id.search_icon_img, "field 'mSearchIconImg'");
    view = finder.findRequiredView(source, R.id.search_hint_tv, "field 'mSearchHintTv'");
    target.mSearchHintTv = finder.castView(view, R.id.search_hint_tv, "field 'mSearchHintTv'");
    view = finder.findRequiredView(source, R.id.warpView, "field 'mWarpView'");
    target.mWarpView = finder.castView(view, R.id.warpView, "field 'mWarpView'");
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
   * Mirrors bind field for field, dropping the activity's references to the views.
   */
  @Override public void unbind(T target) {
    target.mSearchIconImg = null;
    target.mSearchHintTv = null;
    target.mWarpView = null;
    target.mFilterEdit = null;
    target.mMTodoFrameLayout = null;
    target.twoButtonTitleLeftIv = null;
    target.twoButtonTitleLeftBt = null;
    target.twoButtonTitleRightBt = null;
    target.twoButtonTitleRadioGroup = null;
  }
}
