/*
 * Butter Knife binder that, on bind, finds the view with id public_title_bar_root in the source
 * and stores it, cast, in the target's mPublicTitleBarRoot field, and on unbind sets that field
 * back to null.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zallevex.R;
import com.zallevex.view.view.TapBarLayout;

// Generated code from Butter Knife. Do not modify!
public class BaseOrderActivity$$ViewBinder<T extends com.zallevex.view.activity.BaseOrderActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    target.mPublicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
  }

  @Override public void unbind(T target) {
    target.mPublicTitleBarRoot = null;
  }
}
