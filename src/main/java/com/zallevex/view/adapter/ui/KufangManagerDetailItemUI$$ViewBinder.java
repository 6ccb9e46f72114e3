/*
 * Connects five TextView fields of a KufangManagerDetailItemUI to views found in a source by
 * resource ID. It uses the same IDs as the KuFangMangerItemUI binder except the status image, and
 * unbind sets the same five fields to null.
 */
package com.zallevex.view.adapter.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zallevex.R;

public class KufangManagerDetailItemUI$$ViewBinder<T extends KufangManagerDetailItemUI> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required. A source without one of these IDs, or with a view that is not a
    // TextView under it, throws rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.mItemKuFangMangerStatusTv, "field 'mItemKuFangMangerStatusTv'");
    target.mItemKuFangMangerStatusTv = finder.castView(view, R.id.mItemKuFangMangerStatusTv, "field 'mItemKuFangMangerStatusTv'");
    view = finder.findRequiredView(source, R.id.mItemKuFangMangerDateTv, "field 'mItemKuFangMangerDateTv'");
    target.mItemKuFangMangerDateTv = finder.castView(view, R.id.mItemKuFangMangerDateTv, "field 'mItemKuFangMangerDateTv'");
    view = finder.findRequiredView(source, R.id.mItemKuFangMangerBanli, "field 'mItemKuFangMangerBanli'");
    target.mItemKuFangMangerBanli = finder.castView(view, R.id.mItemKuFangMangerBanli, "field 'mItemKuFangMangerBanli'");
    view = finder.findRequiredView(source, R.id.mItemKuFangMangerBanliTv, "field 'mItemKuFangMangerBanliTv'");
    target.mItemKuFangMangerBanliTv = finder.castView(view, R.id.mItemKuFangMangerBanliTv, "field 'mItemKuFangMangerBanliTv'");
    view = finder.findRequiredView(source, R.id.mItemKuFangMangerTotalCountTv, "field 'mItemKuFangMangerTotalCountTv'");
    target.mItemKuFangMangerTotalCountTv = finder.castView(view, R.id.mItemKuFangMangerTotalCountTv, "field 'mItemKuFangMangerTotalCountTv'");
  }

  @Override
  public void unbind(T target) {
    // The fields cleared here must match those bind assigns, so that none keeps its view after
    // unbinding.
    target.mItemKuFangMangerStatusTv = null;
    target.mItemKuFangMangerDateTv = null;
    target.mItemKuFangMangerBanli = null;
    target.mItemKuFangMangerBanliTv = null;
    target.mItemKuFangMangerTotalCountTv = null;
  }
}
