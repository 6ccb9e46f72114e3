/*
 * Finds the title bar in RegisterCostomActivity's layout by id, casts it and stores it in
 * mPublicTitleBarRoot. unbind sets that field back to null. It is the only view this activity
 * binds.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zallevex.R;
import com.zallevex.view.view.TapBarLayout;

public class RegisterCostomActivity$$ViewBinder<T extends RegisterCostomActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    target.mPublicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
  }

  @Override
  public void unbind(T target) {
    target.mPublicTitleBarRoot = null;
  }
}
