/*
 * Binds the comment screen's title bar and list into NewsCommentActivity's fields and routes
 * clicks on the comment entry view to its newsDetailEditRelative method. The entry view is looked
 * up but not stored; only its click listener ties it to the activity. unbind clears the two fields
 * and leaves that listener on the view.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;
import com.zallevex.view.view.PublicListView;
import com.zallevex.view.view.TapBarLayout;

public class NewsCommentActivity$$ViewBinder<T extends NewsCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    target.mPublicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.country_lvcountry, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.country_lvcountry, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.newsDetailEditRelative, "method 'newsDetailEditRelative'");
    // The debouncing listener passes one click on and drops those that follow it too closely, so
    // one tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.newsDetailEditRelative();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mPublicTitleBarRoot = null;
    target.recyclerView = null;
  }
}
