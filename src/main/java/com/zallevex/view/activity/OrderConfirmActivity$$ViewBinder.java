/*
 * Binds the order confirmation screen's views with Butter Knife. bind looks up each required view
 * by id in source, casts it to the type of the matching field on target, assigns it, and attaches
 * debounced click listeners that call the screen's handler methods. unbind clears the same 31 view
 * fields. Every lookup is required, so bind must run after the layout is inflated: a missing id or
 * a wrong view type fails the whole bind. The quoted description strings feed only that failure
 * message.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

/**
 * T is bounded to the confirmation screen so this code can write the screen's package-private view
 * fields and call its handler methods directly.
 */
public class OrderConfirmActivity$$ViewBinder<T extends com.zallevex.view.activity.OrderConfirmActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step reuses the one local view. findRequiredView fails when the id is absent from source,
   * and castView fails when the view is not the field's declared type. A listener line always
   * applies to the view found just before it, so a listener must stay next to its lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
    target.publicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.mOrderConfirmAddressIcon, "field 'mOrderConfirmAddressIcon'");
    target.mOrderConfirmAddressIcon = finder.castView(view, R.id.mOrderConfirmAddressIcon, "field 'mOrderConfirmAddressIcon'");
    view = finder.findRequiredView(source, R.id.mOrderConfirmName, "field 'mOrderConfirmName'");
    target.mOrderConfirmName = finder.castView(view, R.id.mOrderConfirmName, "field 'mOrderConfirmName'");
    view = finder.findRequiredView(source, R.id.mOrderConfirmNameTv, "field 'mOrderConfirmNameTv'");
    target.mOrderConfirmNameTv = finder.castView(view, R.id.mOrderConfirmNameTv, "field 'mOrderConfirmNameTv'");
    view = finder.findRequiredView(source, R.id.mOrderConfirmPhoneTv, "field 'mOrderConfirmPhoneTv'");
    target.mOrderConfirmPhoneTv = finder.castView(view, R.id.mOrderConfirmPhoneTv, "field 'mOrderConfirmPhoneTv'");
    view = finder.findRequiredView(source, R.id.mOrderConfirmAddress, "field 'mOrderConfirmAddress'");
    target.mOrderConfirmAddress = finder.castView(view, R.id.mOrderConfirmAddress, "field 'mOrderConfirmAddress'");
    view = finder.findRequiredView(source, R.id.mOrderConfirmAddressTv, "field 'mOrderConfirmAddressTv'");
    target.mOrderConfirmAddressTv = finder.castView(view, R.id.mOrderConfirmAddressTv, "field 'mOrderConfirmAddressTv'");
    // This view backs both a field and a click handler, so the description names both. The
    // listener below is attached to this same view before view is reassigned.
    view = finder.findRequiredView(source, R.id.mOrderConfirmAddressChangell, "field 'mOrderConfirmAddressChangell' and method 'changeAddress'");
    target.mOrderConfirmAddressChangell = finder.castView(view, R.id.mOrderConfirmAddressChangell, "field 'mOrderConfirmAddressChangell'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap calls changeAddress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeAddress();
      }
    });
    // The three invoice radio buttons and their group are bound only as fields. Their check
    // handling is wired by the screen itself in onCreate, not here.
    view = finder.findRequiredView(source, R.id.mRbNvoicenO, "field 'mRbNvoicenO'");
    target.mRbNvoicenO = finder.castView(view, R.id.mRbNvoicenO, "field 'mRbNvoicenO'");
    view = finder.findRequiredView(source, R.id.mRbNvoicePerson, "field 'mRbNvoicePerson'");
    target.mRbNvoicePerson = finder.castView(view, R.id.mRbNvoicePerson, "field 'mRbNvoicePerson'");
    view = finder.findRequiredView(source, R.id.mRbNvoiceCompany, "field 'mRbNvoiceCompany'");
    target.mRbNvoiceCompany = finder.castView(view, R.id.mRbNvoiceCompany, "field 'mRbNvoiceCompany'");
    view = finder.findRequiredView(source, R.id.mMemberOrderInvoiceTypeRg, "field 'mMemberOrderInvoiceTypeRg'");
    target.mMemberOrderInvoiceTypeRg = finder.castView(view, R.id.mMemberOrderInvoiceTypeRg, "field 'mMemberOrderInvoiceTypeRg'");
    view = finder.findRequiredView(source, R.id.mMemberOrderInvoiceTypell, "field 'mMemberOrderInvoiceTypell'");
    target.mMemberOrderInvoiceTypell = finder.castView(view, R.id.mMemberOrderInvoiceTypell, "field 'mMemberOrderInvoiceTypell'");
    view = finder.findRequiredView(source, R.id.mMemberOrderCommodityPrice, "field 'mMemberOrderCommodityPrice'");
    target.mMemberOrderCommodityPrice = finder.castView(view, R.id.mMemberOrderCommodityPrice, "field 'mMemberOrderCommodityPrice'");
    view = finder.findRequiredView(source, R.id.mMemberOrderCommodityPriceT, "field 'mMemberOrderCommodityPriceT'");
    target.mMemberOrderCommodityPriceT = finder.castView(view, R.id.mMemberOrderCommodityPriceT, "field 'mMemberOrderCommodityPriceT'");
    view = finder.findRequiredView(source, R.id.mMemberOrderFreightPrice, "field 'mMemberOrderFreightPrice'");
    target.mMemberOrderFreightPrice = finder.castView(view, R.id.mMemberOrderFreightPrice, "field 'mMemberOrderFreightPrice'");
    view = finder.findRequiredView(source, R.id.mMemberOrderFreightPriceTv, "field 'mMemberOrderFreightPriceTv'");
    target.mMemberOrderFreightPriceTv = finder.castView(view, R.id.mMemberOrderFreightPriceTv, "field 'mMemberOrderFreightPriceTv'");
    view = finder.findRequiredView(source, R.id.mOrderConfirmTotalTv, "field 'mOrderConfirmTotalTv'");
    target.mOrderConfirmTotalTv = finder.castView(view, R.id.mOrderConfirmTotalTv, "field 'mOrderConfirmTotalTv'");
    view = finder.findRequiredView(source, R.id.mOrderConfirmTotalPrice, "field 'mOrderConfirmTotalPrice'");
    target.mOrderConfirmTotalPrice = finder.castView(view, R.id.mOrderConfirmTotalPrice, "field 'mOrderConfirmTotalPrice'");
    view = finder.findRequiredView(source, R.id.mOrderConfirmTotalPriceTv, "field 'mOrderConfirmTotalPriceTv'");
    target.mOrderConfirmTotalPriceTv = finder.castView(view, R.id.mOrderConfirmTotalPriceTv, "field 'mOrderConfirmTotalPriceTv'");
    // The submit button is debounced so that a double tap does not start two submitOnClick runs,
    // each of which can send an order-create request.
    view = finder.findRequiredView(source, R.id.mOrderConfirmSubmitTv, "field 'mOrderConfirmSubmitTv' and method 'submitOnClick'");
    target.mOrderConfirmSubmitTv = finder.castView(view, R.id.mOrderConfirmSubmitTv, "field 'mOrderConfirmSubmitTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submitOnClick();
      }
    });
    // The goods list container is both a field and a click target. Taps on the container itself
    // call detailedOnClick.
    view = finder.findRequiredView(source, R.id.mMemberOrderPicLayout, "field 'mMemberOrderPicLayout' and method 'detailedOnClick'");
    target.mMemberOrderPicLayout = finder.castView(view, R.id.mMemberOrderPicLayout, "field 'mMemberOrderPicLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.detailedOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.mOrderConfirmAddressNewAddRl, "field 'mOrderConfirmAddressNewAddRl'");
    target.mOrderConfirmAddressNewAddRl = finder.castView(view, R.id.mOrderConfirmAddressNewAddRl, "field 'mOrderConfirmAddressNewAddRl'");
    // The field name differs from the id here (public_title_bar_left and mPublicTitleBarLeft), so
    // the description uses the field name to point at the right member if binding fails.
    view = finder.findRequiredView(source, R.id.public_title_bar_left, "field 'mPublicTitleBarLeft'");
    target.mPublicTitleBarLeft = finder.castView(view, R.id.public_title_bar_left, "field 'mPublicTitleBarLeft'");
    view = finder.findRequiredView(source, R.id.mEmptyTv, "field 'mMEmptyTv'");
    target.mMEmptyTv = finder.castView(view, R.id.mEmptyTv, "field 'mMEmptyTv'");
    // The empty-state layout works as a retry button: its handler runs the screen's confirm
    // request again after a failed load.
    view = finder.findRequiredView(source, R.id.emptyViewLayout, "field 'mEmptyViewLayout' and method 'emptyViewLayout'");
    target.mEmptyViewLayout = finder.castView(view, R.id.emptyViewLayout, "field 'mEmptyViewLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.emptyViewLayout();
      }
    });
    view = finder.findRequiredView(source, R.id.mOrderConfirmPriceTv, "field 'mOrderConfirmPriceTv'");
    target.mOrderConfirmPriceTv = finder.castView(view, R.id.mOrderConfirmPriceTv, "field 'mOrderConfirmPriceTv'");
    // Delivery and self-pickup radio buttons, plus the two layouts they toggle. The screen sets
    // their listeners in cart mode only.
    view = finder.findRequiredView(source, R.id.activity_order_send_button, "field 'sendButton'");
    target.sendButton = finder.castView(view, R.id.activity_order_send_button, "field 'sendButton'");
    view = finder.findRequiredView(source, R.id.activity_order_no_send_button, "field 'noSendButton'");
    target.noSendButton = finder.castView(view, R.id.activity_order_no_send_button, "field 'noSendButton'");
    view = finder.findRequiredView(source, R.id.activity_order_confirm_address_layout, "field 'addressLayout'");
    target.addressLayout = finder.castView(view, R.id.activity_order_confirm_address_layout, "field 'addressLayout'");
    view = finder.findRequiredView(source, R.id.activity_order_confirm_send_layout, "field 'sendLayout'");
    target.sendLayout = finder.castView(view, R.id.activity_order_confirm_send_layout, "field 'sendLayout'");
    // This view is only a click target and is not stored on target, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.mOrderConfirmAddressNewAdd, "method 'addNewAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addNewAddress();
      }
    });
  }

  /**
   * Clears every field that bind assigned, in the same order. The click listeners set in bind stay
   * on their views and keep their reference to target through the anonymous classes.
   */
  @Override public void unbind(T target) {
    target.publicTitleBarRoot = null;
    target.mOrderConfirmAddressIcon = null;
    target.mOrderConfirmName = null;
    target.mOrderConfirmNameTv = null;
    target.mOrderConfirmPhoneTv = null;
    target.mOrderConfirmAddress = null;
    target.mOrderConfirmAddressTv = null;
    target.mOrderConfirmAddressChangell = null;
    target.mRbNvoicenO = null;
    target.mRbNvoicePerson = null;
    target.mRbNvoiceCompany = null;
    target.mMemberOrderInvoiceTypeRg = null;
    target.mMemberOrderInvoiceTypell = null;
    target.mMemberOrderCommodityPrice = null;
    target.mMemberOrderCommodityPriceT = null;
    target.mMemberOrderFreightPrice = null;
    target.mMemberOrderFreightPriceTv = null;
    target.mOrderConfirmTotalTv = null;
    target.mOrderConfirmTotalPrice = null;
    target.mOrderConfirmTotalPriceTv = null;
    target.mOrderConfirmSubmitTv = null;
    target.mMemberOrderPicLayout = null;
    target.mOrderConfirmAddressNewAddRl = null;
    target.mPublicTitleBarLeft = null;
    target.mMEmptyTv = null;
    target.mEmptyViewLayout = null;
    target.mOrderConfirmPriceTv = null;
    target.sendButton = null;
    target.noSendButton = null;
    target.addressLayout = null;
    target.sendLayout = null;
  }
}
