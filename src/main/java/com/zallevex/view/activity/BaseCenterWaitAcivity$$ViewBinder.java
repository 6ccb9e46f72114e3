/*
 * Binds the title bar and RecyclerView of BaseCenterWaitAcivity by id onto its fields, failing
 * with the given description if either view is missing; unbind nulls both.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zallevex.R;

/**
 * T is bounded by the base class, so the same binder serves every subclass.
 */
public class BaseCenterWaitAcivity$$ViewBinder<T extends com.zallevex.view.activity.BaseCenterWaitAcivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    target.mPublicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.id_recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.id_recyclerview, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mPublicTitleBarRoot = null;
    target.mRecyclerView = null;
  }
}
