/*
 * Connects CircleReleaseActivity's view fields and click handler to the views of its layout. bind
 * looks up each required id in the given source, casts the view into the matching field of the
 * target, and gives the limit layout and the publish button click listeners that both forward to
 * target.onClick. unbind clears the five view fields again. bind must run after the content view
 * is set, because every lookup is required.
 */
package com.zallevex.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;
import com.zallevex.view.view.TapBarLayout;

public class CircleReleaseActivity$$ViewBinder<T extends CircleReleaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: if the id is absent, the finder fails and names the field from the
    // description string. So the layout must contain all five views and both clickable ids.
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    target.mPublicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.activity_circle_release_input_et, "field 'inputEt'");
    target.inputEt = finder.castView(view, R.id.activity_circle_release_input_et, "field 'inputEt'");
    view = finder.findRequiredView(source, R.id.activity_circle_release_limit_img_tv, "field 'limitImgTv'");
    target.limitImgTv = finder.castView(view, R.id.activity_circle_release_limit_img_tv, "field 'limitImgTv'");
    view = finder.findRequiredView(source, R.id.activity_circle_release_limit_tv, "field 'limitTv'");
    target.limitTv = finder.castView(view, R.id.activity_circle_release_limit_tv, "field 'limitTv'");
    view = finder.findRequiredView(source, R.id.activity_circle_release_gridView, "field 'releaseGridView'");
    target.releaseGridView = finder.castView(view, R.id.activity_circle_release_gridView, "field 'releaseGridView'");
    view = finder.findRequiredView(source, R.id.activity_circle_release_limit_layout, "method 'onClick'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_circle_release_button, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the view fields are cleared here. Both anonymous listeners still capture the target until
   * the views themselves are released.
   */
  @Override public void unbind(T target) {
    target.mPublicTitleBarRoot = null;
    target.inputEt = null;
    target.limitImgTv = null;
    target.limitTv = null;
    target.releaseGridView = null;
  }
}
