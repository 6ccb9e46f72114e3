/*
 * Wires the BaseOrderItemUi view fields to their layout ids for ButterKnife. bind looks up each id
 * as a required view and casts it to the field's type; unbind clears the same eleven fields. The
 * assignments depend on the fields being reachable from this package, which holds for the
 * package-private fields in BaseOrderItemUi.
 */
package com.zallevex.view.adapter.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.zallevex.R;

/**
 * Bounding T by BaseOrderItemUi lets one binder serve any of its subclasses, since the bound
 * fields all live on the base class.
 */
public class BaseOrderItemUi$$ViewBinder<T extends com.zallevex.view.adapter.ui.BaseOrderItemUi> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair finds the view and then casts it; the cast target is inferred from the field's
    // declared type, for example TextView for mitemOrderNo.
    view = finder.findRequiredView(source, R.id.mitemOrderNo, "field 'mitemOrderNo'");
    target.mitemOrderNo = finder.castView(view, R.id.mitemOrderNo, "field 'mitemOrderNo'");
    view = finder.findRequiredView(source, R.id.mItemOrderImg, "field 'mItemOrderImg'");
    target.mItemOrderImg = finder.castView(view, R.id.mItemOrderImg, "field 'mItemOrderImg'");
    view = finder.findRequiredView(source, R.id.mItemOrderTitle, "field 'mItemOrderTitle'");
    target.mItemOrderTitle = finder.castView(view, R.id.mItemOrderTitle, "field 'mItemOrderTitle'");
    view = finder.findRequiredView(source, R.id.mItemOrderTitleTwo, "field 'mItemOrderTitleTwo'");
    target.mItemOrderTitleTwo = finder.castView(view, R.id.mItemOrderTitleTwo, "field 'mItemOrderTitleTwo'");
    view = finder.findRequiredView(source, R.id.mItemOrderCount, "field 'mItemOrderCount'");
    target.mItemOrderCount = finder.castView(view, R.id.mItemOrderCount, "field 'mItemOrderCount'");
    view = finder.findRequiredView(source, R.id.mItemOrderTotalCountTv, "field 'mItemOrderTotalCountTv'");
    target.mItemOrderTotalCountTv = finder.castView(view, R.id.mItemOrderTotalCountTv, "field 'mItemOrderTotalCountTv'");
    view = finder.findRequiredView(source, R.id.mItemOrderTotalPrice, "field 'mItemOrderTotalPrice'");
    target.mItemOrderTotalPrice = finder.castView(view, R.id.mItemOrderTotalPrice, "field 'mItemOrderTotalPrice'");
    view = finder.findRequiredView(source, R.id.mItemOrderTotalPriceTv, "field 'mItemOrderTotalPriceTv'");
    target.mItemOrderTotalPriceTv = finder.castView(view, R.id.mItemOrderTotalPriceTv, "field 'mItemOrderTotalPriceTv'");
    view = finder.findRequiredView(source, R.id.mItemOrderRightBt, "field 'mItemOrderRightBt'");
    target.mItemOrderRightBt = finder.castView(view, R.id.mItemOrderRightBt, "field 'mItemOrderRightBt'");
    view = finder.findRequiredView(source, R.id.mItemOrderCenterBt, "field 'mItemOrderCenterBt'");
    target.mItemOrderCenterBt = finder.castView(view, R.id.mItemOrderCenterBt, "field 'mItemOrderCenterBt'");
    view = finder.findRequiredView(source, R.id.mItemOrderLeftBt, "field 'mItemOrderLeftBt'");
    target.mItemOrderLeftBt = finder.castView(view, R.id.mItemOrderLeftBt, "field 'mItemOrderLeftBt'");
  }

  /**
   * Nulls exactly the fields bind set, so the target no longer holds references to the row's views
   * after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mitemOrderNo = null;
    target.mItemOrderImg = null;
    target.mItemOrderTitle = null;
    target.mItemOrderTitleTwo = null;
    target.mItemOrderCount = null;
    target.mItemOrderTotalCountTv = null;
    target.mItemOrderTotalPrice = null;
    target.mItemOrderTotalPriceTv = null;
    target.mItemOrderRightBt = null;
    target.mItemOrderCenterBt = null;
    target.mItemOrderLeftBt = null;
  }
}
