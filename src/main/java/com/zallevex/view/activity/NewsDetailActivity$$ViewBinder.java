/*
 * Connects the news detail screen's layout views to the activity's fields and wires three of them
 * to click handlers. It uses ButterKnife's Finder to look each view up by id and cast it to the
 * field's type. bind must run after the layout is set, because every lookup is required and the
 * Finder raises an error naming the field when an id is missing. unbind clears the same six fields
 * so the activity drops its view references.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

public class NewsDetailActivity$$ViewBinder<T extends com.zallevex.view.activity.NewsDetailActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	 public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.public_title_bar_left, "field 'mPublicTitleBarLeft' and method 'back'");
		target.mPublicTitleBarLeft = finder.castView(view, R.id.public_title_bar_left, "field 'mPublicTitleBarLeft'");
		// ButterKnife's debouncing listener ignores a further tap that arrives right after one it
		// has just handled, so a quick double tap on the left title button calls back only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.back();
			}
		});
		view = finder.findRequiredView(source, R.id.titleBarTitle, "field 'mTitleBarTitle'");
		target.mTitleBarTitle = finder.castView(view, R.id.titleBarTitle, "field 'mTitleBarTitle'");
		view = finder.findRequiredView(source, R.id.public_title_bar_right, "field 'mPublicTitleBarRight' and method 'commentList'");
		target.mPublicTitleBarRight = finder.castView(view, R.id.public_title_bar_right, "field 'mPublicTitleBarRight'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.commentList();
			}
		});
		view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
		target.mPublicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
		view = finder.findRequiredView(source, R.id.newsDetailEditRelative, "field 'mNewsDetailEditRelative' and method 'newsDetailEditRelative'");
		target.mNewsDetailEditRelative = finder.castView(view, R.id.newsDetailEditRelative, "field 'mNewsDetailEditRelative'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.newsDetailEditRelative();
			}
		});
		view = finder.findRequiredView(source, R.id.mContainer, "field 'mContainer'");
		target.mContainer = finder.castView(view, R.id.mContainer, "field 'mContainer'");
	}

	/**
	 * Only the view fields are nulled; the click listeners set in bind stay attached to the views
	 * themselves.
	 */
	@Override public void unbind(T target) {
		target.mPublicTitleBarLeft = null;
		target.mTitleBarTitle = null;
		target.mPublicTitleBarRight = null;
		target.mPublicTitleBarRoot = null;
		target.mNewsDetailEditRelative = null;
		target.mContainer = null;
	}
}
