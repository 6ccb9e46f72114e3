/*
 * Binds the news screen's list, its pull-to-refresh wrapper and the title bar to the activity's
 * fields. Each is looked up as required, so a missing id fails at bind time, and unbind clears all
 * three again.
 */
package com.zallevex.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.mypull.PtrClassicFrameLayout;
import com.zallevex.R;
import com.zallevex.view.view.TapBarLayout;

public class CircleNewsActivity$$ViewBinder<T extends CircleNewsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_circle_news_recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.activity_circle_news_recyclerView, "field 'recyclerView'");
    // The refresh layout wraps the list, and both must be bound before initRecyclerView runs.
    view = finder.findRequiredView(source, R.id.activity_circle_news_recycler_Layout, "field 'recyclerLayout'");
    target.recyclerLayout = finder.castView(view, R.id.activity_circle_news_recycler_Layout, "field 'recyclerLayout'");
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
    target.publicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
  }

  /**
   * CircleNewsActivity reaches this through ButterKnife.unbind in onDestroy.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.recyclerLayout = null;
    target.publicTitleBarRoot = null;
  }
}
