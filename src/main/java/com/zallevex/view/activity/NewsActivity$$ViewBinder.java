/*
 * Binds the five views of the news list screen into a NewsActivity's fields and clears them again.
 * bind looks up each id in the source through ButterKnife's finder, which fails if a required view
 * is absent, then casts the view to the field's type. The quoted text names the field in those
 * failure messages. unbind sets the same five fields back to null, so the activity keeps no view
 * references after it.
 */
package com.zallevex.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.mypull.PtrClassicFrameLayout;
import com.zallevex.R;
import com.zallevex.view.view.TapBarLayout;

public class NewsActivity$$ViewBinder<T extends NewsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is followed by a cast to the declared field type, so a layout view of another
   * class fails here rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    target.mPublicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.activity_news_recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.activity_news_recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.activity_news_recycler_Layout, "field 'recyclerLayout'");
    target.recyclerLayout = finder.castView(view, R.id.activity_news_recycler_Layout, "field 'recyclerLayout'");
    view = finder.findRequiredView(source, R.id.neterror, "field 'neterror'");
    target.neterror = finder.castView(view, R.id.neterror, "field 'neterror'");
    view = finder.findRequiredView(source, R.id.mPublicEmpty, "field 'mPublicEmpty'");
    target.mPublicEmpty = finder.castView(view, R.id.mPublicEmpty, "field 'mPublicEmpty'");
  }

  /**
   * Clears exactly the fields bind filled; it touches no views.
   */
  @Override public void unbind(T target) {
    target.mPublicTitleBarRoot = null;
    target.recyclerView = null;
    target.recyclerLayout = null;
    target.neterror = null;
    target.mPublicEmpty = null;
  }
}
