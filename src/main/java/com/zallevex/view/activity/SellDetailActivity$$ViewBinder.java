/*
 * Wires SellDetailActivity's title bar and list view by resource id. bind looks up each view in
 * source, fails with the quoted field name when the id is missing or the view has another type,
 * and stores the cast view on the target. unbind clears both fields.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zallevex.R;
import com.zallevex.view.view.PublicListView;
import com.zallevex.view.view.TapBarLayout;

public class SellDetailActivity$$ViewBinder<T extends SellDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    target.mPublicTitleBarRoot = (TapBarLayout) finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.activity_sell_detail_listView, "field 'listView'");
    target.listView = (PublicListView) finder.castView(view, R.id.activity_sell_detail_listView, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.mPublicTitleBarRoot = null;
    target.listView = null;
  }
}
