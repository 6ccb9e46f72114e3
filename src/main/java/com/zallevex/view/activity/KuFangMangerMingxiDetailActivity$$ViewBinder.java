/*
 * Binds the storehouse detail screen's views. bind looks up each required view in the source,
 * casts it into the matching field of the target activity, and attaches debounced click listeners
 * to two ids that call the activity's show-panel and hide-panel methods. unbind nulls the same six
 * fields so the activity no longer holds the views. The click listeners stay on the views after
 * unbind.
 */
package com.zallevex.view.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;
import com.zallevex.view.view.TapBarLayout;

public class KuFangMangerMingxiDetailActivity$$ViewBinder<T extends KuFangMangerMingxiDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception that quotes the description text if the id is not in
    // the source's view tree. Every id listed here must therefore exist in the layout the activity
    // sets before binding.
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    target.mPublicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.mKufangDetailListView, "field 'mMKufangDetailListView'");
    target.mMKufangDetailListView = finder.castView(view, R.id.mKufangDetailListView, "field 'mMKufangDetailListView'");
    view = finder.findRequiredView(source, R.id.kufang_mingxi_companyNameId, "field 'mKufangMingxiCompanyNameId'");
    target.mKufangMingxiCompanyNameId = finder.castView(view, R.id.kufang_mingxi_companyNameId, "field 'mKufangMingxiCompanyNameId'");
    view = finder.findRequiredView(source, R.id.kufang_mingxi_handlePersonNameId, "field 'mKufangMingxiHandlePersonNameId'");
    target.mKufangMingxiHandlePersonNameId = finder.castView(view, R.id.kufang_mingxi_handlePersonNameId, "field 'mKufangMingxiHandlePersonNameId'");
    view = finder.findRequiredView(source, R.id.kufang_mingxi_RemarkNameId, "field 'mKufangMingxiRemarkNameId'");
    target.mKufangMingxiRemarkNameId = finder.castView(view, R.id.kufang_mingxi_RemarkNameId, "field 'mKufangMingxiRemarkNameId'");
    view = finder.findRequiredView(source, R.id.mKufangDetailOtherView, "field 'mKufangDetailOtherView'");
    target.mKufangDetailOtherView = finder.castView(view, R.id.mKufangDetailOtherView, "field 'mKufangDetailOtherView'");
    // These two ids get only a listener and no field, which is why unbind has nothing to clear for
    // them. The quoted text names the target method so that a missing view points at it.
    view = finder.findRequiredView(source, R.id.mKufangDetailOtherLayout, "method 'mKufangDetailOtherLayout'");
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a fast double tap calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mKufangDetailOtherLayout();
      }
    });
    view = finder.findRequiredView(source, R.id.mKufangDetailOtherViewGone, "method 'mKufangDetailOtherViewGone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mKufangDetailOtherViewGone();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields filled in bind are cleared here. Any field added to bind needs a matching
    // line here, or the activity keeps a reference to that view.
    target.mPublicTitleBarRoot = null;
    target.mMKufangDetailListView = null;
    target.mKufangMingxiCompanyNameId = null;
    target.mKufangMingxiHandlePersonNameId = null;
    target.mKufangMingxiRemarkNameId = null;
    target.mKufangDetailOtherView = null;
  }
}
