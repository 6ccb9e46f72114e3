/*
 * Binds SystemSettingActivity's layout. Three views are looked up as required, cast to their
 * fields' types and stored. Five clickable rows each get a debouncing listener that calls one
 * no-argument handler on the activity. unbind clears only the three fields; the row listeners stay
 * attached.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

public class SystemSettingActivity$$ViewBinder<T extends com.zallevex.view.activity.SystemSettingActivity>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
    target.publicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.cacheFileSizeTv, "field 'cacheFileSizeTv'");
    target.cacheFileSizeTv = finder.castView(view, R.id.cacheFileSizeTv, "field 'cacheFileSizeTv'");
    view = finder.findRequiredView(source, R.id.mAboutNewVersionIv, "field 'mAboutNewVersionIv'");
    target.mAboutNewVersionIv = finder.castView(view, R.id.mAboutNewVersionIv, "field 'mAboutNewVersionIv'");
    // These ids have no field and serve only as click targets, so each lookup just attaches a
    // listener; a missing id makes bind fail, naming the quoted method.
    view = finder.findRequiredView(source, R.id.systemSettingCleanLayout, "method 'cleanSystemCache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanSystemCache();
      }
    });
    view = finder.findRequiredView(source, R.id.mAboutFeedBackRl, "method 'mAboutFeedBackRlOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mAboutFeedBackRlOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.mAboutTiaoKuan, "method 'mAboutTiaoKuanOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mAboutTiaoKuanOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.mAboutNewVersionRl, "method 'mAboutNewVersionRlOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mAboutNewVersionRlOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.mAboutRl, "method 'aboutUsOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutUsOnClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.publicTitleBarRoot = null;
    target.cacheFileSizeTv = null;
    target.mAboutNewVersionIv = null;
  }
}
