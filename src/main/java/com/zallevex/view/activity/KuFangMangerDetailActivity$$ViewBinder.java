/*
 * Binds KuFangMangerDetailActivity's title bar and detail list to the views with matching ids in
 * source, failing with the quoted field description if either is missing, and nulls both fields on
 * unbind.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zallevex.R;
import com.zallevex.view.view.PublicListView;
import com.zallevex.view.view.TapBarLayout;

public class KuFangMangerDetailActivity$$ViewBinder<T extends KuFangMangerDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    target.mPublicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.mKufangDetailListView, "field 'mMKufangDetailListView'");
    target.mMKufangDetailListView = finder.castView(view, R.id.mKufangDetailListView, "field 'mMKufangDetailListView'");
  }

  @Override public void unbind(T target) {
    target.mPublicTitleBarRoot = null;
    target.mMKufangDetailListView = null;
  }
}
