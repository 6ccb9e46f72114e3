package com.zallevex.view.activity;

import android.view.View;

import com.zallevex.R;

public class TodoDetailActivity$$ViewBinder<T extends TodoDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for every lookup, so each find and cast pair must stay
   * together; the cast and, for the buttons, the listener calls apply to the view just found.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the source has no view with this id,
    // so every id listed here must exist in the layout. castView likewise fails, naming the field,
    // if the view is not of the field's declared type.
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    target.mPublicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.mTodoDetailLeaderTv, "field 'mMTodoDetailLeaderTv'");
    target.mMTodoDetailLeaderTv = finder.castView(view, R.id.mTodoDetailLeaderTv, "field 'mMTodoDetailLeaderTv'");
    view = finder.findRequiredView(source, R.id.mTodoDetailAddressTv, "field 'mMTodoDetailAddressTv'");
    target.mMTodoDetailAddressTv = finder.castView(view, R.id.mTodoDetailAddressTv, "field 'mMTodoDetailAddressTv'");
    view = finder.findRequiredView(source, R.id.mTodoDetailTelTv, "field 'mMTodoDetailTelTv'");
    target.mMTodoDetailTelTv = finder.castView(view, R.id.mTodoDetailTelTv, "field 'mMTodoDetailTelTv'");
    view = finder.findRequiredView(source, R.id.mTodoDetailSQrenTv, "field 'mMTodoDetailSQrenTv'");
    target.mMTodoDetailSQrenTv = finder.castView(view, R.id.mTodoDetailSQrenTv, "field 'mMTodoDetailSQrenTv'");
    view = finder.findRequiredView(source, R.id.mTodoDetailTelRenderTv, "field 'mMTodoDetailTelRenderTv'");
    target.mMTodoDetailTelRenderTv = finder.castView(view, R.id.mTodoDetailTelRenderTv, "field 'mMTodoDetailTelRenderTv'");
    view = finder.findRequiredView(source, R.id.mTodoDetailTelCodeTv, "field 'mMTodoDetailTelCodeTv'");
    target.mMTodoDetailTelCodeTv = finder.castView(view, R.id.mTodoDetailTelCodeTv, "field 'mMTodoDetailTelCodeTv'");
    view = finder.findRequiredView(source, R.id.mTodoDetailTelSQrenTv, "field 'mMTodoDetailTelSQrenTv'");
    target.mMTodoDetailTelSQrenTv = finder.castView(view, R.id.mTodoDetailTelSQrenTv, "field 'mMTodoDetailTelSQrenTv'");
    view = finder.findRequiredView(source, R.id.mTodoDetailWorkYearTv, "field 'mMTodoDetailWorkYearTv'");
    target.mMTodoDetailWorkYearTv = finder.castView(view, R.id.mTodoDetailWorkYearTv, "field 'mMTodoDetailWorkYearTv'");
    view = finder.findRequiredView(source, R.id.mTodoDetailTimeTv, "field 'mMTodoDetailTimeTv'");
    target.mMTodoDetailTimeTv = finder.castView(view, R.id.mTodoDetailTimeTv, "field 'mMTodoDetailTimeTv'");
    view = finder.findRequiredView(source, R.id.mTodoDetailTwoZYGuanxiTv, "field 'mMTodoDetailTwoZYGuanxiTv'");
    target.mMTodoDetailTwoZYGuanxiTv = finder.castView(view, R.id.mTodoDetailTwoZYGuanxiTv, "field 'mMTodoDetailTwoZYGuanxiTv'");
    view = finder.findRequiredView(source, R.id.mTodoDetailTwoFZGuanxiTv, "field 'mMTodoDetailTwoFZGuanxiTv'");
    target.mMTodoDetailTwoFZGuanxiTv = finder.castView(view, R.id.mTodoDetailTwoFZGuanxiTv, "field 'mMTodoDetailTwoFZGuanxiTv'");
    view = finder.findRequiredView(source, R.id.mTodoDetailTwoHangYeTv, "field 'mMTodoDetailTwoHangYeTv'");
    target.mMTodoDetailTwoHangYeTv = finder.castView(view, R.id.mTodoDetailTwoHangYeTv, "field 'mMTodoDetailTwoHangYeTv'");
    view = finder.findRequiredView(source, R.id.mTodoDetailTwoYgonshiTv, "field 'mMTodoDetailTwoYgonshiTv'");
    target.mMTodoDetailTwoYgonshiTv = finder.castView(view, R.id.mTodoDetailTwoYgonshiTv, "field 'mMTodoDetailTwoYgonshiTv'");
    view = finder.findRequiredView(source, R.id.mMingxiTypeTv, "field 'mMTodoDetailTwoYzhiwuTv'");
    target.mMTodoDetailTwoYzhiwuTv = finder.castView(view, R.id.mMingxiTypeTv, "field 'mMTodoDetailTwoYzhiwuTv'");
    view = finder.findRequiredView(source, R.id.mMingxiCountTv, "field 'mMTodoDetailTwoYShouruTv'");
    target.mMTodoDetailTwoYShouruTv = finder.castView(view, R.id.mMingxiCountTv, "field 'mMTodoDetailTwoYShouruTv'");
    view = finder.findRequiredView(source, R.id.mMingxiPriceTv, "field 'mMTodoDetailTwoDiweiTv'");
    target.mMTodoDetailTwoDiweiTv = finder.castView(view, R.id.mMingxiPriceTv, "field 'mMTodoDetailTwoDiweiTv'");
    view = finder.findRequiredView(source, R.id.mMingxiBalancesTotalPriceTv, "field 'mMTodoDetailTwoAihaoTv'");
    target.mMTodoDetailTwoAihaoTv = finder.castView(view, R.id.mMingxiBalancesTotalPriceTv, "field 'mMTodoDetailTwoAihaoTv'");
    view = finder.findRequiredView(source, R.id.mTodoDetailTwoBeizhuTv, "field 'mMTodoDetailTwoBeizhuTv'");
    target.mMTodoDetailTwoBeizhuTv = finder.castView(view, R.id.mTodoDetailTwoBeizhuTv, "field 'mMTodoDetailTwoBeizhuTv'");
    // The description mentions both the field and the method because this view also gets a click
    // handler, so a failed lookup names both.
    view = finder.findRequiredView(source, R.id.mTodoDetailDisagreeBt, "field 'mMTodoDetailDisagreeBt' and method 'mTodoDetailDisagreeBt'");
    target.mMTodoDetailDisagreeBt = finder.castView(view, R.id.mTodoDetailDisagreeBt, "field 'mMTodoDetailDisagreeBt'");
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // runs, so a fast double tap calls mTodoDetailDisagreeBt only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.mTodoDetailDisagreeBt();
      }
    });
    view = finder.findRequiredView(source, R.id.mTodoDetailPassBt, "field 'mMTodoDetailPassBt' and method 'mTodoDetailPassBt'");
    target.mMTodoDetailPassBt = finder.castView(view, R.id.mTodoDetailPassBt, "field 'mMTodoDetailPassBt'");
    // Same debounce as the reject button. In ButterKnife the enabled flag is static, so a tap here
    // right after a tap on the other button is also dropped.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.mTodoDetailPassBt();
      }
    });
  }

  /**
   * Only the fields are cleared here. The click listeners set in bind stay on the button views and
   * still point at the target.
   */
  @Override public void unbind(T target) {
    target.mPublicTitleBarRoot = null;
    target.mMTodoDetailLeaderTv = null;
    target.mMTodoDetailAddressTv = null;
    target.mMTodoDetailTelTv = null;
    target.mMTodoDetailSQrenTv = null;
    target.mMTodoDetailTelRenderTv = null;
    target.mMTodoDetailTelCodeTv = null;
    target.mMTodoDetailTelSQrenTv = null;
    target.mMTodoDetailWorkYearTv = null;
    target.mMTodoDetailTimeTv = null;
    target.mMTodoDetailTwoZYGuanxiTv = null;
    target.mMTodoDetailTwoFZGuanxiTv = null;
    target.mMTodoDetailTwoHangYeTv = null;
    target.mMTodoDetailTwoYgonshiTv = null;
    target.mMTodoDetailTwoYzhiwuTv = null;
    target.mMTodoDetailTwoYShouruTv = null;
    target.mMTodoDetailTwoDiweiTv = null;
    target.mMTodoDetailTwoAihaoTv = null;
    target.mMTodoDetailTwoBeizhuTv = null;
    target.mMTodoDetailDisagreeBt = null;
    target.mMTodoDetailPassBt = null;
  }
}
