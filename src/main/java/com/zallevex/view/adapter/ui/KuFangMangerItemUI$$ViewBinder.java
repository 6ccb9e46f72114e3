/*
 * Connects the six view fields of a KuFangMangerItemUI to views found in a source by resource ID,
 * and clears them again. bind looks up each view with findRequiredView and casts it with castView,
 * passing a field description for error messages. unbind sets the same six fields back to null, so
 * the target no longer holds the views.
 */
package com.zallevex.view.adapter.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zallevex.R;

public class KuFangMangerItemUI$$ViewBinder<T extends KuFangMangerItemUI> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls uses one ID for both the lookup and the cast. A source without that ID,
    // or with a view of another type under it, throws here instead of leaving the field null for
    // later code to dereference.
    view = finder.findRequiredView(source, R.id.mItemKuFangMangerStatusImg, "field 'mMItemKuFangMangerStatusImg'");
    target.mMItemKuFangMangerStatusImg = finder.castView(view, R.id.mItemKuFangMangerStatusImg, "field 'mMItemKuFangMangerStatusImg'");
    view = finder.findRequiredView(source, R.id.mItemKuFangMangerStatusTv, "field 'mMItemKuFangMangerStatusTv'");
    target.mMItemKuFangMangerStatusTv = finder.castView(view, R.id.mItemKuFangMangerStatusTv, "field 'mMItemKuFangMangerStatusTv'");
    view = finder.findRequiredView(source, R.id.mItemKuFangMangerDateTv, "field 'mMItemKuFangMangerDateTv'");
    target.mMItemKuFangMangerDateTv = finder.castView(view, R.id.mItemKuFangMangerDateTv, "field 'mMItemKuFangMangerDateTv'");
    view = finder.findRequiredView(source, R.id.mItemKuFangMangerBanli, "field 'mMItemKuFangMangerBanli'");
    target.mMItemKuFangMangerBanli = finder.castView(view, R.id.mItemKuFangMangerBanli, "field 'mMItemKuFangMangerBanli'");
    view = finder.findRequiredView(source, R.id.mItemKuFangMangerBanliTv, "field 'mMItemKuFangMangerBanliTv'");
    target.mMItemKuFangMangerBanliTv = finder.castView(view, R.id.mItemKuFangMangerBanliTv, "field 'mMItemKuFangMangerBanliTv'");
    view = finder.findRequiredView(source, R.id.mItemKuFangMangerTotalCountTv, "field 'mMItemKuFangMangerTotalCountTv'");
    target.mMItemKuFangMangerTotalCountTv = finder.castView(view, R.id.mItemKuFangMangerTotalCountTv, "field 'mMItemKuFangMangerTotalCountTv'");
  }

  @Override
  public void unbind(T target) {
    // This list must name the same fields that bind assigns; a field left out here would keep its
    // view after unbinding.
    target.mMItemKuFangMangerStatusImg = null;
    target.mMItemKuFangMangerStatusTv = null;
    target.mMItemKuFangMangerDateTv = null;
    target.mMItemKuFangMangerBanli = null;
    target.mMItemKuFangMangerBanliTv = null;
    target.mMItemKuFangMangerTotalCountTv = null;
  }
}
