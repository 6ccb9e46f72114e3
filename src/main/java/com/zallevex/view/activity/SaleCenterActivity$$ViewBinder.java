/*
 * Attaches SaleCenterActivity's grid and title bar fields to the views in its inflated layout, and
 * detaches them again. bind has to run after the layout is set so that both ids resolve. unbind
 * nulls the same two fields, so the activity stops holding those views.
 */
package com.zallevex.view.activity;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.zallevex.R;
import com.zallevex.view.view.TapBarLayout;

public class SaleCenterActivity$$ViewBinder<T extends SaleCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mSunvvalleyGridView, "field 'mSunvvalleyGridView'");
    target.mSunvvalleyGridView = finder.castView(view, R.id.mSunvvalleyGridView, "field 'mSunvvalleyGridView'");
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
    target.publicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
  }

  @Override
  public void unbind(T target) {
    target.mSunvvalleyGridView = null;
    target.publicTitleBarRoot = null;
  }
}
