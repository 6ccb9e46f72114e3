/*
 * Binds GoodsDetailActivity's view fields and click handlers to a layout using ButterKnife. bind
 * looks up each id in source, casts the view to the field's type and assigns it straight to the
 * target's field. For ids that also carry a handler, it attaches a debouncing listener that calls
 * the matching no-argument method on the target. unbind only nulls those fields and leaves the
 * listeners on the views.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

/**
 * The bound type may be GoodsDetailActivity or any subclass; fields are written directly, so the
 * activity's bound fields cannot be private.
 */
public class GoodsDetailActivity$$ViewBinder<T extends com.zallevex.view.activity.GoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. A missing id makes findRequiredView throw at that
    // point, so fields later in the sequence stay unassigned.
    View view;
    // The quoted description is used only in the error text when the view is missing or castView
    // finds a type that does not match the field.
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    target.mPublicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.action_img_layout, "field 'mActionImgLayout'");
    target.mActionImgLayout = finder.castView(view, R.id.action_img_layout, "field 'mActionImgLayout'");
    view = finder.findRequiredView(source, R.id.mMemberOrderPicLayout, "field 'mMemberOrderPicLayout'");
    target.mMemberOrderPicLayout = finder.castView(view, R.id.mMemberOrderPicLayout, "field 'mMemberOrderPicLayout'");
    view = finder.findRequiredView(source, R.id.mGoodsDetailTitleTvBanne, "field 'mGoodsDetailTitleTvBanne'");
    target.mGoodsDetailTitleTvBanne = finder.castView(view, R.id.mGoodsDetailTitleTvBanne, "field 'mGoodsDetailTitleTvBanne'");
    view = finder.findRequiredView(source, R.id.mGoodsDetailAssessnum, "field 'mGoodsDetailAssessnum'");
    target.mGoodsDetailAssessnum = finder.castView(view, R.id.mGoodsDetailAssessnum, "field 'mGoodsDetailAssessnum'");
    view = finder.findRequiredView(source, R.id.mGoodsDetailEMSReturn, "field 'mGoodsDetailEMSReturn'");
    target.mGoodsDetailEMSReturn = finder.castView(view, R.id.mGoodsDetailEMSReturn, "field 'mGoodsDetailEMSReturn'");
    view = finder.findRequiredView(source, R.id.mGoodsDetailTitleTv, "field 'mMGoodsDetailTitleTv'");
    target.mMGoodsDetailTitleTv = finder.castView(view, R.id.mGoodsDetailTitleTv, "field 'mMGoodsDetailTitleTv'");
    view = finder.findRequiredView(source, R.id.mGoodsDetailSubTitleTv, "field 'mMGoodsDetailSubTitleTv'");
    target.mMGoodsDetailSubTitleTv = finder.castView(view, R.id.mGoodsDetailSubTitleTv, "field 'mMGoodsDetailSubTitleTv'");
    view = finder.findRequiredView(source, R.id.mGoodsDetailPriceTv, "field 'mMGoodsDetailPriceTv'");
    target.mMGoodsDetailPriceTv = finder.castView(view, R.id.mGoodsDetailPriceTv, "field 'mMGoodsDetailPriceTv'");
    view = finder.findRequiredView(source, R.id.mGoodsDetailVipPriceTv, "field 'mMGoodsDetailVipPriceTv'");
    target.mMGoodsDetailVipPriceTv = finder.castView(view, R.id.mGoodsDetailVipPriceTv, "field 'mMGoodsDetailVipPriceTv'");
    // This id backs both a field and a click method, so the description names both for the error
    // message.
    view = finder.findRequiredView(source, R.id.mGoodsDetailTopRl, "field 'mMGoodsDetailTopRl' and method 'goDetailOnClick'");
    target.mMGoodsDetailTopRl = finder.castView(view, R.id.mGoodsDetailTopRl, "field 'mMGoodsDetailTopRl'");
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // through a posted runnable. A second tap on any of these views before that runnable runs is
    // dropped.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // The clicked view p0 is not passed on, because the handler takes no arguments.
          target.goDetailOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.activity_goods_detail_freight, "field 'freightTv'");
    target.freightTv = finder.castView(view, R.id.activity_goods_detail_freight, "field 'freightTv'");
    view = finder.findRequiredView(source, R.id.activity_goods_detail_stock, "field 'stockTv'");
    target.stockTv = finder.castView(view, R.id.activity_goods_detail_stock, "field 'stockTv'");
    view = finder.findRequiredView(source, R.id.mGoodsDetailPriceTvLayout, "field 'standerPriceLayout'");
    target.standerPriceLayout = finder.castView(view, R.id.mGoodsDetailPriceTvLayout, "field 'standerPriceLayout'");
    view = finder.findRequiredView(source, R.id.activity_goods_detail_integral, "field 'integralTv'");
    target.integralTv = finder.castView(view, R.id.activity_goods_detail_integral, "field 'integralTv'");
    view = finder.findRequiredView(source, R.id.mGoodsDetailVipPriceTvLayout, "field 'vipPriceLayout'");
    target.vipPriceLayout = finder.castView(view, R.id.mGoodsDetailVipPriceTvLayout, "field 'vipPriceLayout'");
    view = finder.findRequiredView(source, R.id.mGoodsDetailPingjiaRl, "field 'goodsEvaluateLayout' and method 'pingjiaOnClick'");
    target.goodsEvaluateLayout = finder.castView(view, R.id.mGoodsDetailPingjiaRl, "field 'goodsEvaluateLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.pingjiaOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.activity_goods_detail_integral_bt, "field 'integralBt' and method 'onClick'");
    target.integralBt = finder.castView(view, R.id.activity_goods_detail_integral_bt, "field 'integralBt'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.mGoodsDetailAddShopCardBt, "field 'mGoodsDetailAddShopCardBt' and method 'buyOnClick'");
    target.mGoodsDetailAddShopCardBt = finder.castView(view, R.id.mGoodsDetailAddShopCardBt, "field 'mGoodsDetailAddShopCardBt'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.buyOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.activity_goods_detail_like_layout, "field 'likeLayout'");
    target.likeLayout = finder.castView(view, R.id.activity_goods_detail_like_layout, "field 'likeLayout'");
    view = finder.findRequiredView(source, R.id.activity_goods_detail_first_arrow, "field 'firstArrowIv'");
    target.firstArrowIv = finder.castView(view, R.id.activity_goods_detail_first_arrow, "field 'firstArrowIv'");
    view = finder.findRequiredView(source, R.id.viewFlipper, "field 'viewFlipper'");
    target.viewFlipper = finder.castView(view, R.id.viewFlipper, "field 'viewFlipper'");
    view = finder.findRequiredView(source, R.id.mDetailWebView, "field 'mDetailWebView'");
    target.mDetailWebView = finder.castView(view, R.id.mDetailWebView, "field 'mDetailWebView'");
    // The share button has a handler but no field, so there is no cast here and no matching line
    // in unbind.
    view = finder.findRequiredView(source, R.id.mGoodsDetailShareBt, "method 'shareOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.shareOnClick();
        }
      });
  }

  /**
   * Clears the fields in the same set bind assigned. The click listeners stay attached and still
   * hold the target.
   */
  @Override
  public void unbind(T target) {
    // After this, the activity's code sees null views; buildData returns early when
    // mPublicTitleBarRoot is null, so a network callback that arrives late does nothing.
    target.mPublicTitleBarRoot = null;
    target.mActionImgLayout = null;
    target.mMemberOrderPicLayout = null;
    target.mGoodsDetailTitleTvBanne = null;
    target.mGoodsDetailAssessnum = null;
    target.mGoodsDetailEMSReturn = null;
    target.mMGoodsDetailTitleTv = null;
    target.mMGoodsDetailSubTitleTv = null;
    target.mMGoodsDetailPriceTv = null;
    target.mMGoodsDetailVipPriceTv = null;
    target.mMGoodsDetailTopRl = null;
    target.freightTv = null;
    target.stockTv = null;
    target.standerPriceLayout = null;
    target.integralTv = null;
    target.vipPriceLayout = null;
    target.goodsEvaluateLayout = null;
    target.integralBt = null;
    target.mGoodsDetailAddShopCardBt = null;
    target.likeLayout = null;
    target.firstArrowIv = null;
    target.viewFlipper = null;
    target.mDetailWebView = null;
  }
}
