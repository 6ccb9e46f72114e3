/*
 * Fills SaleDetailActivity's nine view fields from its layout and clears them on unbind. bind
 * looks up each id with findRequiredView, which fails with the quoted field description when the
 * id is absent. castView then converts the view to the field's declared type. unbind sets the same
 * nine fields to null.
 */
package com.zallevex.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zallevex.R;
import com.zallevex.view.view.CircleImageView;
import com.zallevex.view.view.TapBarLayout;

public class SaleDetailActivity$$ViewBinder<T extends SaleDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    target.mPublicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    // The icon id is cast to the CircleImageView type of its field, so the layout must declare
    // that view class for this id.
    view = finder.findRequiredView(source, R.id.mDetailUsercenterIcon, "field 'mMDetailUsercenterIcon'");
    target.mMDetailUsercenterIcon = finder.castView(view, R.id.mDetailUsercenterIcon, "field 'mMDetailUsercenterIcon'");
    // The field mSalePhoneTv takes the view with id mUserlvl; the description string names the
    // field, so an error here points at the Java field rather than the id.
    view = finder.findRequiredView(source, R.id.mUserlvl, "field 'mSalePhoneTv'");
    target.mSalePhoneTv = finder.castView(view, R.id.mUserlvl, "field 'mSalePhoneTv'");
    view = finder.findRequiredView(source, R.id.mSaleDetailName, "field 'mMSaleDetailName'");
    target.mMSaleDetailName = finder.castView(view, R.id.mSaleDetailName, "field 'mMSaleDetailName'");
    view = finder.findRequiredView(source, R.id.mSaleDetailBumen, "field 'mMSaleDetailBumen'");
    target.mMSaleDetailBumen = finder.castView(view, R.id.mSaleDetailBumen, "field 'mMSaleDetailBumen'");
    view = finder.findRequiredView(source, R.id.mSaleDetailLeaderName, "field 'mMSaleDetailLeaderName'");
    target.mMSaleDetailLeaderName = finder.castView(view, R.id.mSaleDetailLeaderName, "field 'mMSaleDetailLeaderName'");
    view = finder.findRequiredView(source, R.id.mSaleDetailYeji, "field 'mMSaleDetailYeji'");
    target.mMSaleDetailYeji = finder.castView(view, R.id.mSaleDetailYeji, "field 'mMSaleDetailYeji'");
    view = finder.findRequiredView(source, R.id.mVipLoginTimeTv, "field 'mMVipLoginTimeTv'");
    target.mMVipLoginTimeTv = finder.castView(view, R.id.mVipLoginTimeTv, "field 'mMVipLoginTimeTv'");
    view = finder.findRequiredView(source, R.id.mSaleCreateTimeTv, "field 'mMSaleCreateTimeTv'");
    target.mMSaleCreateTimeTv = finder.castView(view, R.id.mSaleCreateTimeTv, "field 'mMSaleCreateTimeTv'");
  }

  /**
   * After this runs, every bound field reads null, so any later access to them fails until bind is
   * called again.
   */
  @Override
  public void unbind(T target) {
    target.mPublicTitleBarRoot = null;
    target.mMDetailUsercenterIcon = null;
    target.mSalePhoneTv = null;
    target.mMSaleDetailName = null;
    target.mMSaleDetailBumen = null;
    target.mMSaleDetailLeaderName = null;
    target.mMSaleDetailYeji = null;
    target.mMVipLoginTimeTv = null;
    target.mMSaleCreateTimeTv = null;
  }
}
