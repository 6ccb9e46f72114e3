/*
 * Copies the two views with ids public_title_bar_root and country_lvcountry from the bound source
 * into SearchDistrActivity's fields, casting each to its field type, and clears both fields in
 * unbind. findRequiredView fails with the quoted field description when a view is missing, so the
 * layout must hold both ids.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zallevex.R;
import com.zallevex.view.view.PublicListView;
import com.zallevex.view.view.TapBarLayout;

public class SearchDistrActivity$$ViewBinder<T extends SearchDistrActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    target.mPublicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.country_lvcountry, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.country_lvcountry, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mPublicTitleBarRoot = null;
    target.recyclerView = null;
  }
}
