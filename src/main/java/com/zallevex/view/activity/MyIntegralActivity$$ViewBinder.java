/*
 * Looks up the seven views MyIntegralActivity uses by id, from the title bar to the
 * pull-to-refresh frame around the recycler, and casts each into its field. findRequiredView fails
 * with a message naming the field when an id is missing from the layout, and unbind nulls every
 * field again.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zallevex.R;

public class MyIntegralActivity$$ViewBinder<T extends com.zallevex.view.activity.MyIntegralActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    target.mPublicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.neterror, "field 'neterror'");
    target.neterror = finder.castView(view, R.id.neterror, "field 'neterror'");
    view = finder.findRequiredView(source, R.id.mPublicEmpty, "field 'mPublicEmpty'");
    target.mPublicEmpty = finder.castView(view, R.id.mPublicEmpty, "field 'mPublicEmpty'");
    view = finder.findRequiredView(source, R.id.activity_integral_load_finish, "field 'loadFinishTv'");
    target.loadFinishTv = finder.castView(view, R.id.activity_integral_load_finish, "field 'loadFinishTv'");
    view = finder.findRequiredView(source, R.id.activity_my_integral_tv, "field 'myIntegralTv'");
    target.myIntegralTv = finder.castView(view, R.id.activity_my_integral_tv, "field 'myIntegralTv'");
    // The recycler and the frame that wraps it are separate views; the activity hides and shows
    // the frame, not the recycler, when switching to the empty or error layouts.
    view = finder.findRequiredView(source, R.id.activity_integral_recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.activity_integral_recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.activity_integral_recycler_Layout, "field 'recyclerLayout'");
    target.recyclerLayout = finder.castView(view, R.id.activity_integral_recycler_Layout, "field 'recyclerLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field stops the activity from holding views of a layout that is being torn
    // down.
    target.mPublicTitleBarRoot = null;
    target.neterror = null;
    target.mPublicEmpty = null;
    target.loadFinishTv = null;
    target.myIntegralTv = null;
    target.recyclerView = null;
    target.recyclerLayout = null;
  }
}
