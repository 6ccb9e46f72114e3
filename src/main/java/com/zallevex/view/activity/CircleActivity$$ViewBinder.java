/*
 * Connects CircleActivity to its layout. bind finds the title bar, the RecyclerView and the
 * pull-to-refresh frame by id and casts each into the activity's field; unbind resets all three to
 * null. Every lookup is required, so a layout lacking one of these ids fails inside
 * ButterKnife.bind, before onCreate continues.
 */
package com.zallevex.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.mypull.PtrClassicFrameLayout;
import com.zallevex.R;
import com.zallevex.view.view.TapBarLayout;

public class CircleActivity$$ViewBinder<T extends CircleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
    target.publicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.activity_circle_recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.activity_circle_recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.activity_circle_recycler_Layout, "field 'recyclerLayout'");
    target.recyclerLayout = finder.castView(view, R.id.activity_circle_recycler_Layout, "field 'recyclerLayout'");
  }

  @Override public void unbind(T target) {
    target.publicTitleBarRoot = null;
    target.recyclerView = null;
    target.recyclerLayout = null;
  }
}
