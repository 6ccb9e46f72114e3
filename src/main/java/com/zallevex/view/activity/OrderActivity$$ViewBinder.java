/*
 * Looks up the order screen's five title-bar views by id through ButterKnife's Finder, casts each
 * one to the type of its field on OrderActivity and stores it there. Unlike the news binder it
 * attaches no click handlers; OrderActivity wires those itself in bindTitleBar. bind must run
 * after setContentView because every lookup is required, and unbind sets the same five fields back
 * to null.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zallevex.R;

public class OrderActivity$$ViewBinder<T extends com.zallevex.view.activity.OrderActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	 public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The description string names the field in the error the Finder raises if this id is
		// missing from the layout.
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

	@Override public void unbind(T target) {
		target.twoButtonTitleLeftIv = null;
		target.twoButtonTitleLeftBt = null;
		target.twoButtonTitleRightBt = null;
		target.twoButtonTitleRadioGroup = null;
		target.twoButtonTitleRightIv = null;
	}
}
