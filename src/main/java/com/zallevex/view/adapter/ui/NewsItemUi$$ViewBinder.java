/*
 * Binds NewsItemUi's eight annotated view fields to the views with matching ids under a source,
 * and clears them again. bind does one lookup and one cast per field, and unbind sets the same
 * eight fields back to null. It takes effect only when ButterKnife binding is invoked for a
 * NewsItemUi; NewsItemUi's own onBindViews assigns the same fields by id without it.
 */
package com.zallevex.view.adapter.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zallevex.R;

public class NewsItemUi$$ViewBinder<T extends NewsItemUi> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView fails with an error naming the field if the id is absent, and
   * castView converts the view to the field's declared type. A layout that lacks any of the eight
   * ids therefore stops the bind, leaving only the earlier fields set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.news_big_icon_tv, "field 'mNewsBigIconTv'");
    target.mNewsBigIconTv = finder.castView(view, R.id.news_big_icon_tv, "field 'mNewsBigIconTv'");
    view = finder.findRequiredView(source, R.id.news_big_title_tv, "field 'mNewsBigTitleTv'");
    target.mNewsBigTitleTv = finder.castView(view, R.id.news_big_title_tv, "field 'mNewsBigTitleTv'");
    view = finder.findRequiredView(source, R.id.news_big_time_tv, "field 'mNewsBigTimeTv'");
    target.mNewsBigTimeTv = finder.castView(view, R.id.news_big_time_tv, "field 'mNewsBigTimeTv'");
    view = finder.findRequiredView(source, R.id.news_subtitle_tv, "field 'mNewsSubtitleTv'");
    target.mNewsSubtitleTv = finder.castView(view, R.id.news_subtitle_tv, "field 'mNewsSubtitleTv'");
    view = finder.findRequiredView(source, R.id.new_small_icon, "field 'mNewSmallIcon'");
    target.mNewSmallIcon = finder.castView(view, R.id.new_small_icon, "field 'mNewSmallIcon'");
    view = finder.findRequiredView(source, R.id.news_small_title_tv, "field 'mNewsSmallTitleTv'");
    target.mNewsSmallTitleTv = finder.castView(view, R.id.news_small_title_tv, "field 'mNewsSmallTitleTv'");
    view = finder.findRequiredView(source, R.id.news_small_time_tv, "field 'mNewsSmallTimeTv'");
    target.mNewsSmallTimeTv = finder.castView(view, R.id.news_small_time_tv, "field 'mNewsSmallTimeTv'");
    view = finder.findRequiredView(source, R.id.news_small_subtitle_tv, "field 'mNewsSmallSubtitleTv'");
    target.mNewsSmallSubtitleTv = finder.castView(view, R.id.news_small_subtitle_tv, "field 'mNewsSmallSubtitleTv'");
  }

  /**
   * Drops the references so the target no longer holds the views; the views themselves are not
   * changed.
   */
  @Override public void unbind(T target) {
    target.mNewsBigIconTv = null;
    target.mNewsBigTitleTv = null;
    target.mNewsBigTimeTv = null;
    target.mNewsSubtitleTv = null;
    target.mNewSmallIcon = null;
    target.mNewsSmallTitleTv = null;
    target.mNewsSmallTimeTv = null;
    target.mNewsSmallSubtitleTv = null;
  }
}
