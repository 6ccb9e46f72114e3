/*
 * Generated ButterKnife binder that fills the view fields of ShopCartActvity from its layout and
 * releases them again. bind looks up each required view by id in the source, casts it to the
 * field's type and assigns it to the target. It also attaches a debounced click listener to the
 * submit view that calls the activity's subMitOnClick. unbind sets every bound field back to null
 * so the views are not kept after the screen is gone.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

public class ShopCartActvity$$ViewBinder<T extends com.zallevex.view.activity.ShopCartActvity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error naming the quoted field when the id is missing
   * from the layout, so every view listed here must exist in the bound layout. The quoted text is
   * used only in those error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
    target.publicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.mShopCartListView, "field 'mShopCartListView'");
    target.mShopCartListView = finder.castView(view, R.id.mShopCartListView, "field 'mShopCartListView'");
    view = finder.findRequiredView(source, R.id.mOrderConfirmTotalTv, "field 'mOrderConfirmTotalTv'");
    target.mOrderConfirmTotalTv = finder.castView(view, R.id.mOrderConfirmTotalTv, "field 'mOrderConfirmTotalTv'");
    view = finder.findRequiredView(source, R.id.mOrderConfirmTotalPrice, "field 'mOrderConfirmTotalPrice'");
    target.mOrderConfirmTotalPrice = finder.castView(view, R.id.mOrderConfirmTotalPrice, "field 'mOrderConfirmTotalPrice'");
    view = finder.findRequiredView(source, R.id.mOrderConfirmSubmitTv, "field 'mOrderConfirmSubmitTv' and method 'subMitOnClick'");
    target.mOrderConfirmSubmitTv = finder.castView(view, R.id.mOrderConfirmSubmitTv, "field 'mOrderConfirmSubmitTv'");
    // DebouncingOnClickListener drops repeat clicks that arrive before its pending re-enable runs
    // on the main thread, so a fast double tap calls subMitOnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.subMitOnClick();
      }
    });
    // The field mShopcartImgAll is bound to the view with id mShopcartCkAll; the id and the field
    // name differ.
    view = finder.findRequiredView(source, R.id.mShopcartCkAll, "field 'mShopcartImgAll'");
    target.mShopcartImgAll = finder.castView(view, R.id.mShopcartCkAll, "field 'mShopcartImgAll'");
    view = finder.findRequiredView(source, R.id.activity_shop_cart_total_layout, "field 'totalLayout'");
    target.totalLayout = finder.castView(view, R.id.activity_shop_cart_total_layout, "field 'totalLayout'");
  }

  /**
   * Clears exactly the seven fields assigned in bind; the click listener stays on the view itself.
   */
  @Override public void unbind(T target) {
    target.publicTitleBarRoot = null;
    target.mShopCartListView = null;
    target.mOrderConfirmTotalTv = null;
    target.mOrderConfirmTotalPrice = null;
    target.mOrderConfirmSubmitTv = null;
    target.mShopcartImgAll = null;
    target.totalLayout = null;
  }
}
