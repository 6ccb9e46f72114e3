/*
 * Looks up the title bar and the list view of a MembershipActivity by id and casts each into its
 * field. findRequiredView fails with a message naming the field when a view is absent, and unbind
 * sets both fields back to null.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zallevex.R;

public class MembershipActivity$$ViewBinder<T extends com.zallevex.view.activity.MembershipActivity> implements ButterKnife.ViewBinder<T> {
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
