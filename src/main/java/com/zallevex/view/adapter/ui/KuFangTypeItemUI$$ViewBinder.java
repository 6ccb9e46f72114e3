/*
 * Connects the five view fields of a KuFangTypeItemUI (icon, name, year, code and stock count) to
 * views found in a source by resource ID. unbind sets the same five fields back to null.
 */
package com.zallevex.view.adapter.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zallevex.R;

public class KuFangTypeItemUI$$ViewBinder<T extends KuFangTypeItemUI> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each ID is looked up as required and then cast. A missing view, or one of the wrong type,
    // throws here rather than leaving a null field that onUpdateViews would later dereference.
    view = finder.findRequiredView(source, R.id.mItemKFTypeIcon, "field 'mMItemKFTypeIcon'");
    target.mMItemKFTypeIcon = finder.castView(view, R.id.mItemKFTypeIcon, "field 'mMItemKFTypeIcon'");
    view = finder.findRequiredView(source, R.id.mItemKFTypeName, "field 'mMItemKFTypeName'");
    target.mMItemKFTypeName = finder.castView(view, R.id.mItemKFTypeName, "field 'mMItemKFTypeName'");
    view = finder.findRequiredView(source, R.id.mItemKFTypeDate, "field 'mMItemKFTypeDate'");
    target.mMItemKFTypeDate = finder.castView(view, R.id.mItemKFTypeDate, "field 'mMItemKFTypeDate'");
    view = finder.findRequiredView(source, R.id.mItemKFTypeNo, "field 'mMItemKFTypeNo'");
    target.mMItemKFTypeNo = finder.castView(view, R.id.mItemKFTypeNo, "field 'mMItemKFTypeNo'");
    view = finder.findRequiredView(source, R.id.mItemKFTypeCount, "field 'mMItemKFTypeCount'");
    target.mMItemKFTypeCount = finder.castView(view, R.id.mItemKFTypeCount, "field 'mMItemKFTypeCount'");
  }

  @Override
  public void unbind(T target) {
    target.mMItemKFTypeIcon = null;
    target.mMItemKFTypeName = null;
    target.mMItemKFTypeDate = null;
    target.mMItemKFTypeNo = null;
    target.mMItemKFTypeCount = null;
  }
}
