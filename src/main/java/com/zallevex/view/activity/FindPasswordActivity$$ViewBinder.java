/*
 * Binds FindPasswordActivity's title bar field to the view with that id, failing if the view is
 * absent, and clears the field again in unbind.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zallevex.R;

public class FindPasswordActivity$$ViewBinder<T extends FindPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    target.mPublicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
  }

  @Override public void unbind(T target) {
    target.mPublicTitleBarRoot = null;
  }
}
