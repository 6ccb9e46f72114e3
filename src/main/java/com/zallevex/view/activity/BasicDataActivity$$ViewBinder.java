/*
 * Looks up the view with id public_title_bar_root in the given source, casts it into the
 * activity's title-bar field on bind, and sets that field back to null on unbind.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zallevex.R;
import com.zallevex.view.view.TapBarLayout;

public class BasicDataActivity$$ViewBinder<T extends BasicDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    target.mPublicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
  }

  @Override public void unbind(T target) {
    target.mPublicTitleBarRoot = null;
  }
}
