/*
 * Connects the order-detail activity to its layout: each of its eighteen view fields is found by
 * id, cast to the field's type and assigned. The two bottom buttons also get click listeners that
 * call leftBtEvent and rightBtEvent on the activity. unbind reverses only the field assignments,
 * setting each one to null. The activity must keep these fields non-private and in this package,
 * because the binder writes them directly.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

public class MemberOrderDetailActivity$$ViewBinder<T extends com.zallevex.view.activity.MemberOrderDetailActivity>
  implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous click listeners below capture it. source is the object
   * the views are searched in, and finder decides how to search it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; for the two buttons it still holds the
    // button when its listener is attached.
    View view;
    // Every lookup is required: if any id is missing from the inflated layout, binding fails with
    // the description string in its message.
    view = finder.findRequiredView(source, R.id.public_title_bar_left, "field 'publicTitleBarLeft'");
    target.publicTitleBarLeft = finder.castView(view, R.id.public_title_bar_left, "field 'publicTitleBarLeft'");
    view = finder.findRequiredView(source, R.id.public_title_bar_right, "field 'publicTitleBarRight'");
    target.publicTitleBarRight = finder.castView(view, R.id.public_title_bar_right, "field 'publicTitleBarRight'");
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
    target.publicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.mMemberOrderDetailStatusTv, "field 'mMemberOrderDetailStatusTv'");
    target.mMemberOrderDetailStatusTv = finder.castView(view, R.id.mMemberOrderDetailStatusTv, "field 'mMemberOrderDetailStatusTv'");
    view = finder.findRequiredView(source, R.id.mMemberOrderNameTv, "field 'mMemberOrderNameTv'");
    target.mMemberOrderNameTv = finder.castView(view, R.id.mMemberOrderNameTv, "field 'mMemberOrderNameTv'");
    view = finder.findRequiredView(source, R.id.mMemberOrderPhoneTv, "field 'mMemberOrderPhoneTv'");
    target.mMemberOrderPhoneTv = finder.castView(view, R.id.mMemberOrderPhoneTv, "field 'mMemberOrderPhoneTv'");
    view = finder.findRequiredView(source, R.id.mMemberOrderAddressTv, "field 'mMemberOrderAddressTv'");
    target.mMemberOrderAddressTv = finder.castView(view, R.id.mMemberOrderAddressTv, "field 'mMemberOrderAddressTv'");
    view = finder.findRequiredView(source, R.id.mMemberOrderListViewLl, "field 'mMemberOrderListViewLl'");
    target.mMemberOrderListViewLl = finder.castView(view, R.id.mMemberOrderListViewLl, "field 'mMemberOrderListViewLl'");
    view = finder.findRequiredView(source, R.id.mMemberOrderTotalPriceTv, "field 'mMemberOrderTotalPriceTv'");
    target.mMemberOrderTotalPriceTv = finder.castView(view, R.id.mMemberOrderTotalPriceTv, "field 'mMemberOrderTotalPriceTv'");
    view = finder.findRequiredView(source, R.id.mMemberOrderFavorableTv, "field 'mMemberOrderFavorableTv'");
    target.mMemberOrderFavorableTv = finder.castView(view, R.id.mMemberOrderFavorableTv, "field 'mMemberOrderFavorableTv'");
    view = finder.findRequiredView(source, R.id.mMemberOrderExpressTv, "field 'mMemberOrderExpressTv'");
    target.mMemberOrderExpressTv = finder.castView(view, R.id.mMemberOrderExpressTv, "field 'mMemberOrderExpressTv'");
    view = finder.findRequiredView(source, R.id.mMemberOrderOrderIdTv, "field 'mMemberOrderOrderIdTv'");
    target.mMemberOrderOrderIdTv = finder.castView(view, R.id.mMemberOrderOrderIdTv, "field 'mMemberOrderOrderIdTv'");
    view = finder.findRequiredView(source, R.id.mMemberOrderTTv, "field 'mMemberOrderTTv'");
    target.mMemberOrderTTv = finder.castView(view, R.id.mMemberOrderTTv, "field 'mMemberOrderTTv'");
    view = finder.findRequiredView(source, R.id.mMemberOrderStutusTv, "field 'mMemberOrderStutusTv'");
    target.mMemberOrderStutusTv = finder.castView(view, R.id.mMemberOrderStutusTv, "field 'mMemberOrderStutusTv'");
    view = finder.findRequiredView(source, R.id.mMemberOrderInvoiceTypeTv, "field 'mMemberOrderInvoiceTypeTv'");
    target.mMemberOrderInvoiceTypeTv = finder.castView(view, R.id.mMemberOrderInvoiceTypeTv, "field 'mMemberOrderInvoiceTypeTv'");
    view = finder.findRequiredView(source, R.id.mMemberOrderInvoiceTitleTv, "field 'mMemberOrderInvoiceTitleTv'");
    target.mMemberOrderInvoiceTitleTv = finder.castView(view, R.id.mMemberOrderInvoiceTitleTv, "field 'mMemberOrderInvoiceTitleTv'");
    // The description names both the field and the click method, because this view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.mMemberOrderButtomLeftBt, "field 'mMemberOrderButtomLeftBt' and method 'leftBtEvent'");
    target.mMemberOrderButtomLeftBt = finder.castView(view, R.id.mMemberOrderButtomLeftBt, "field 'mMemberOrderButtomLeftBt'");
    // DebouncingOnClickListener drops a second click that arrives before the main thread
    // re-enables clicks, so a quick double tap calls leftBtEvent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.leftBtEvent();
      }
    });
    // Same pattern as the left button: cast into its field, then a debounced listener that calls
    // rightBtEvent.
    view = finder.findRequiredView(source, R.id.mMemberOrderButtomRightBt, "field 'mMemberOrderButtomRightBt' and method 'rightBtEvent'");
    target.mMemberOrderButtomRightBt = finder.castView(view, R.id.mMemberOrderButtomRightBt, "field 'mMemberOrderButtomRightBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rightBtEvent();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the button
   * views.
   */
  @Override public void unbind(T target) {
    target.publicTitleBarLeft = null;
    target.publicTitleBarRight = null;
    target.publicTitleBarRoot = null;
    target.mMemberOrderDetailStatusTv = null;
    target.mMemberOrderNameTv = null;
    target.mMemberOrderPhoneTv = null;
    target.mMemberOrderAddressTv = null;
    target.mMemberOrderListViewLl = null;
    target.mMemberOrderTotalPriceTv = null;
    target.mMemberOrderFavorableTv = null;
    target.mMemberOrderExpressTv = null;
    target.mMemberOrderOrderIdTv = null;
    target.mMemberOrderTTv = null;
    target.mMemberOrderStutusTv = null;
    target.mMemberOrderInvoiceTypeTv = null;
    target.mMemberOrderInvoiceTitleTv = null;
    target.mMemberOrderButtomLeftBt = null;
    target.mMemberOrderButtomRightBt = null;
  }
}
