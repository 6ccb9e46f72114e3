/*
 * Connects each view field of UserCenterOrderDetailActivity to its view in the layout, and later
 * drops those references. bind looks up every id in the source through the finder, casts the found
 * view to the field's declared type and stores it on the target. A missing or wrongly typed view
 * stops binding with an exception whose text includes the quoted description. One view, the
 * logistics toggle row, also gets a click listener that calls the target's no-argument onClick.
 * unbind sets back to null each field that bind assigned, so it belongs after bind, and the views
 * should not be used through these fields afterwards.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

/**
 * T is bounded by the activity type so the package-visible fields of UserCenterOrderDetailActivity
 * can be assigned directly, and the same binder also serves any subclass of it.
 */
public class UserCenterOrderDetailActivity$$ViewBinder<T extends UserCenterOrderDetailActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it holds the found view only until it has been cast
    // and stored, and after the toggle row it is reused again for the two rows that follow.
    View view;
    // findRequiredView never returns null: if the id is absent from the inflated layout it throws,
    // naming the field from the description string, so a layout edit that removes an id fails here
    // at startup rather than later in use.
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    // castView's target type is inferred from the field being assigned, so changing a field's type
    // in the activity changes this cast too; a view of an incompatible class makes castView throw
    // with the same description.
    target.mPublicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    // Field names here carry an extra leading M compared with their ids (id mOrderConfirmNameTv,
    // field mMOrderConfirmNameTv); the description strings use the field name, so error messages
    // refer to the Java field, not the XML id.
    view = finder.findRequiredView(source, R.id.mOrderConfirmNameTv, "field 'mMOrderConfirmNameTv'");
    target.mMOrderConfirmNameTv = finder.castView(view, R.id.mOrderConfirmNameTv, "field 'mMOrderConfirmNameTv'");
    view = finder.findRequiredView(source, R.id.mOrderConfirmPhone, "field 'mMOrderConfirmPhone'");
    target.mMOrderConfirmPhone = finder.castView(view, R.id.mOrderConfirmPhone, "field 'mMOrderConfirmPhone'");
    view = finder.findRequiredView(source, R.id.mOrderConfirmPhoneTv, "field 'mMOrderConfirmPhoneTv'");
    target.mMOrderConfirmPhoneTv = finder.castView(view, R.id.mOrderConfirmPhoneTv, "field 'mMOrderConfirmPhoneTv'");
    view = finder.findRequiredView(source, R.id.mOrderConfirmAddressChangell, "field 'mMOrderConfirmAddressChangell'");
    target.mMOrderConfirmAddressChangell = finder.castView(view, R.id.mOrderConfirmAddressChangell, "field 'mMOrderConfirmAddressChangell'");
    view = finder.findRequiredView(source, R.id.morderDetailUserNameTv, "field 'mMorderDetailUserNameTv'");
    target.mMorderDetailUserNameTv = finder.castView(view, R.id.morderDetailUserNameTv, "field 'mMorderDetailUserNameTv'");
    view = finder.findRequiredView(source, R.id.morderDetailUserAddressTv, "field 'mMorderDetailUserAddressTv'");
    target.mMorderDetailUserAddressTv = finder.castView(view, R.id.morderDetailUserAddressTv, "field 'mMorderDetailUserAddressTv'");
    view = finder.findRequiredView(source, R.id.mMemberOrderPicLayout, "field 'mMemberOrderPicLayout'");
    target.mMemberOrderPicLayout = finder.castView(view, R.id.mMemberOrderPicLayout, "field 'mMemberOrderPicLayout'");
    view = finder.findRequiredView(source, R.id.mMemberOrderCommodityPayType, "field 'mMMemberOrderCommodityPayType'");
    target.mMMemberOrderCommodityPayType = finder.castView(view, R.id.mMemberOrderCommodityPayType, "field 'mMMemberOrderCommodityPayType'");
    view = finder.findRequiredView(source, R.id.mMemberOrderCommodityTime, "field 'mMMemberOrderCommodityTime'");
    target.mMMemberOrderCommodityTime = finder.castView(view, R.id.mMemberOrderCommodityTime, "field 'mMMemberOrderCommodityTime'");
    view = finder.findRequiredView(source, R.id.mMemberOrderCommodityEmsTime, "field 'mMMemberOrderCommodityEmsTime'");
    target.mMMemberOrderCommodityEmsTime = finder.castView(view, R.id.mMemberOrderCommodityEmsTime, "field 'mMMemberOrderCommodityEmsTime'");
    view = finder.findRequiredView(source, R.id.mMemberOrderCommodityfapiao, "field 'mMMemberOrderCommodityfapiao'");
    target.mMMemberOrderCommodityfapiao = finder.castView(view, R.id.mMemberOrderCommodityfapiao, "field 'mMMemberOrderCommodityfapiao'");
    view = finder.findRequiredView(source, R.id.mMemberOrderCommodityfapiaoTitle, "field 'mMMemberOrderCommodityfapiaoTitle'");
    target.mMMemberOrderCommodityfapiaoTitle = finder.castView(view, R.id.mMemberOrderCommodityfapiaoTitle, "field 'mMMemberOrderCommodityfapiaoTitle'");
    view = finder.findRequiredView(source, R.id.mMemberOrderCommodityPrice, "field 'mMMemberOrderCommodityPrice'");
    target.mMMemberOrderCommodityPrice = finder.castView(view, R.id.mMemberOrderCommodityPrice, "field 'mMMemberOrderCommodityPrice'");
    view = finder.findRequiredView(source, R.id.mMemberOrderCommodityPriceT, "field 'mMMemberOrderCommodityPriceT'");
    target.mMMemberOrderCommodityPriceT = finder.castView(view, R.id.mMemberOrderCommodityPriceT, "field 'mMMemberOrderCommodityPriceT'");
    view = finder.findRequiredView(source, R.id.mMemberOrderFreightyouhui, "field 'mMMemberOrderFreightyouhui'");
    target.mMMemberOrderFreightyouhui = finder.castView(view, R.id.mMemberOrderFreightyouhui, "field 'mMMemberOrderFreightyouhui'");
    view = finder.findRequiredView(source, R.id.mMemberOrderFreightyoutuiTv, "field 'mMMemberOrderFreightyoutuiTv'");
    target.mMMemberOrderFreightyoutuiTv = finder.castView(view, R.id.mMemberOrderFreightyoutuiTv, "field 'mMMemberOrderFreightyoutuiTv'");
    view = finder.findRequiredView(source, R.id.mMemberOrderFreightPriceTv, "field 'mMMemberOrderFreightPriceTv'");
    target.mMMemberOrderFreightPriceTv = finder.castView(view, R.id.mMemberOrderFreightPriceTv, "field 'mMMemberOrderFreightPriceTv'");
    // In this pair the id and the field name are the same, unlike the neighbouring price and
    // freight fields, so searching for one name finds both sides.
    view = finder.findRequiredView(source, R.id.mMemberOrderFreightPay, "field 'mMemberOrderFreightPay'");
    target.mMemberOrderFreightPay = finder.castView(view, R.id.mMemberOrderFreightPay, "field 'mMemberOrderFreightPay'");
    view = finder.findRequiredView(source, R.id.mMemberOrderFreightPayTv, "field 'mMMemberOrderFreightPayTv'");
    target.mMMemberOrderFreightPayTv = finder.castView(view, R.id.mMemberOrderFreightPayTv, "field 'mMMemberOrderFreightPayTv'");
    view = finder.findRequiredView(source, R.id.mOrderConfirmEmsTypeTv, "field 'mOrderConfirmEmsTypeTv'");
    target.mOrderConfirmEmsTypeTv = finder.castView(view, R.id.mOrderConfirmEmsTypeTv, "field 'mOrderConfirmEmsTypeTv'");
    view = finder.findRequiredView(source, R.id.mOrderConfirEmsCodeTv, "field 'mOrderConfirEmsCodeTv'");
    target.mOrderConfirEmsCodeTv = finder.castView(view, R.id.mOrderConfirEmsCodeTv, "field 'mOrderConfirEmsCodeTv'");
    view = finder.findRequiredView(source, R.id.leftButton, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.leftButton, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.rightButton, "field 'rightButton'");
    target.rightButton = finder.castView(view, R.id.rightButton, "field 'rightButton'");
    view = finder.findRequiredView(source, R.id.centerButton, "field 'centerButton'");
    target.centerButton = finder.castView(view, R.id.centerButton, "field 'centerButton'");
    view = finder.findRequiredView(source, R.id.mWaitPayTimeTv, "field 'mWaitPayTimeTv'");
    target.mWaitPayTimeTv = finder.castView(view, R.id.mWaitPayTimeTv, "field 'mWaitPayTimeTv'");
    view = finder.findRequiredView(source, R.id.mWaitPayTimeLayout, "field 'mWaitPayTimeLayout'");
    target.mWaitPayTimeLayout = finder.castView(view, R.id.mWaitPayTimeLayout, "field 'mWaitPayTimeLayout'");
    view = finder.findRequiredView(source, R.id.mPayNumTv, "field 'mPayNumTv'");
    target.mPayNumTv = finder.castView(view, R.id.mPayNumTv, "field 'mPayNumTv'");
    view = finder.findRequiredView(source, R.id.mUserTelTv, "field 'mUserTelTv'");
    target.mUserTelTv = finder.castView(view, R.id.mUserTelTv, "field 'mUserTelTv'");
    view = finder.findRequiredView(source, R.id.mLogisticsDetailIv, "field 'mLogisticsDetailIv'");
    target.mLogisticsDetailIv = finder.castView(view, R.id.mLogisticsDetailIv, "field 'mLogisticsDetailIv'");
    view = finder.findRequiredView(source, R.id.mOrderConfirEmsStateTv, "field 'mOrderConfirEmsStateTv'");
    target.mOrderConfirEmsStateTv = finder.castView(view, R.id.mOrderConfirEmsStateTv, "field 'mOrderConfirEmsStateTv'");
    view = finder.findRequiredView(source, R.id.mLogisticsShowIv, "field 'mLogisticsShowIv'");
    target.mLogisticsShowIv = finder.castView(view, R.id.mLogisticsShowIv, "field 'mLogisticsShowIv'");
    // The description mentions both the field and the method, because this single lookup feeds
    // both the field assignment and the click binding below; a missing view is reported as
    // breaking both.
    view = finder.findRequiredView(source, R.id.mLogisticsShowLayout, "field 'mLogisticsShowLayout' and method 'onClick'");
    target.mLogisticsShowLayout = finder.castView(view, R.id.mLogisticsShowLayout, "field 'mLogisticsShowLayout'");
    // The listener goes on the same view object that was just stored in mLogisticsShowLayout, so
    // the field and the clickable row are always one view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener ignores a further click until the main thread has handled its
      // own re-enable post, so a quick double tap toggles the logistics detail once rather than
      // twice.
      @Override
      public void doClick(View p0) {
        // This calls the parameterless onClick that flips the logistics timeline, not the
        // onClick(View) the activity has as a View.OnClickListener; the two overloads are
        // separate.
        target.onClick();
      }
    });
    // The last two lookups attach no listeners; their visibility is driven by the activity's
    // status handling and its logistics toggle.
    view = finder.findRequiredView(source, R.id.mLogisticsDetailLayout, "field 'mLogisticsDetailLayout'");
    target.mLogisticsDetailLayout = finder.castView(view, R.id.mLogisticsDetailLayout, "field 'mLogisticsDetailLayout'");
    view = finder.findRequiredView(source, R.id.mLogisticsLayout, "field 'mLogisticsLayout'");
    target.mLogisticsLayout = finder.castView(view, R.id.mLogisticsLayout, "field 'mLogisticsLayout'");
  }

  /**
   * Only references are cleared here, with no lookups, so this works even after the view tree is
   * gone; the click listener set in bind is not removed from the toggle row view.
   */
  @Override
  public void unbind(T target) {
    // After this point every bound field reads as null, so any activity code that reaches a view
    // after unbind would fail with a NullPointerException.
    target.mPublicTitleBarRoot = null;
    target.mMOrderConfirmNameTv = null;
    target.mMOrderConfirmPhone = null;
    target.mMOrderConfirmPhoneTv = null;
    target.mMOrderConfirmAddressChangell = null;
    target.mMorderDetailUserNameTv = null;
    target.mMorderDetailUserAddressTv = null;
    target.mMemberOrderPicLayout = null;
    target.mMMemberOrderCommodityPayType = null;
    target.mMMemberOrderCommodityTime = null;
    target.mMMemberOrderCommodityEmsTime = null;
    target.mMMemberOrderCommodityfapiao = null;
    target.mMMemberOrderCommodityfapiaoTitle = null;
    target.mMMemberOrderCommodityPrice = null;
    target.mMMemberOrderCommodityPriceT = null;
    target.mMMemberOrderFreightyouhui = null;
    target.mMMemberOrderFreightyoutuiTv = null;
    target.mMMemberOrderFreightPriceTv = null;
    target.mMemberOrderFreightPay = null;
    target.mMMemberOrderFreightPayTv = null;
    target.mOrderConfirmEmsTypeTv = null;
    target.mOrderConfirEmsCodeTv = null;
    target.leftButton = null;
    target.rightButton = null;
    target.centerButton = null;
    target.mWaitPayTimeTv = null;
    target.mWaitPayTimeLayout = null;
    target.mPayNumTv = null;
    target.mUserTelTv = null;
    target.mLogisticsDetailIv = null;
    target.mOrderConfirEmsStateTv = null;
    target.mLogisticsShowIv = null;
    target.mLogisticsShowLayout = null;
    target.mLogisticsDetailLayout = null;
    target.mLogisticsLayout = null;
  }
}
