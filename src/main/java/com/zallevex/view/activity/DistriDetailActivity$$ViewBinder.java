/*
 * Wires the views of DistriDetailActivity's layout into its @Bind fields and releases them again.
 * ButterKnife.bind(this) in the activity reaches bind, which looks up each required view by
 * resource id and casts it to the field's declared type. unbind later sets every one of those
 * eleven fields back to null, so the two methods must stay in step with the activity's field list.
 */
package com.zallevex.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zallevex.R;
import com.zallevex.view.view.CircleImageView;
import com.zallevex.view.view.TapBarLayout;

public class DistriDetailActivity$$ViewBinder<T extends DistriDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views, here the activity itself. findRequiredView fails when
   * an id is absent from the inflated layout, and castView fails when the view's class doesn't
   * match the field. The quoted string only names the field in those error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    target.mPublicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.mDetailUsercenterIcon, "field 'mMDetailUsercenterIcon'");
    target.mMDetailUsercenterIcon = finder.castView(view, R.id.mDetailUsercenterIcon, "field 'mMDetailUsercenterIcon'");
    // The id and field name differ here: the view with id mUserlvl becomes mMDistriDetailPhone,
    // which the activity fills with the telephone number; likewise mSaleDetailName feeds
    // mMDistriDetailName below.
    view = finder.findRequiredView(source, R.id.mUserlvl, "field 'mMDistriDetailPhone'");
    target.mMDistriDetailPhone = finder.castView(view, R.id.mUserlvl, "field 'mMDistriDetailPhone'");
    view = finder.findRequiredView(source, R.id.mSaleDetailName, "field 'mMDistriDetailName'");
    target.mMDistriDetailName = finder.castView(view, R.id.mSaleDetailName, "field 'mMDistriDetailName'");
    view = finder.findRequiredView(source, R.id.mDetailUserCenterStatus, "field 'mMDetailUserCenterStatus'");
    target.mMDetailUserCenterStatus = finder.castView(view, R.id.mDetailUserCenterStatus, "field 'mMDetailUserCenterStatus'");
    view = finder.findRequiredView(source, R.id.mDistriDetailQuyuTv, "field 'mMDistriDetailQuyuTv'");
    target.mMDistriDetailQuyuTv = finder.castView(view, R.id.mDistriDetailQuyuTv, "field 'mMDistriDetailQuyuTv'");
    view = finder.findRequiredView(source, R.id.mDistriDetailLingdaoTv, "field 'mMDistriDetailLingdaoTv'");
    target.mMDistriDetailLingdaoTv = finder.castView(view, R.id.mDistriDetailLingdaoTv, "field 'mMDistriDetailLingdaoTv'");
    view = finder.findRequiredView(source, R.id.mDistriDetailYejiTv, "field 'mMDistriDetailYejiTv'");
    target.mMDistriDetailYejiTv = finder.castView(view, R.id.mDistriDetailYejiTv, "field 'mMDistriDetailYejiTv'");
    view = finder.findRequiredView(source, R.id.mDistriDetailFanliTv, "field 'mMDistriDetailFanliTv'");
    target.mMDistriDetailFanliTv = finder.castView(view, R.id.mDistriDetailFanliTv, "field 'mMDistriDetailFanliTv'");
    view = finder.findRequiredView(source, R.id.mDistriLoginTimeTv, "field 'mMDistriLoginTimeTv'");
    target.mMDistriLoginTimeTv = finder.castView(view, R.id.mDistriLoginTimeTv, "field 'mMDistriLoginTimeTv'");
    view = finder.findRequiredView(source, R.id.mDistriCreateTimeTv, "field 'mMDistriCreateTimeTv'");
    target.mMDistriCreateTimeTv = finder.castView(view, R.id.mDistriCreateTimeTv, "field 'mMDistriCreateTimeTv'");
  }

  /**
   * Clearing the fields drops the activity's references to its views once unbound; any field added
   * to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mPublicTitleBarRoot = null;
    target.mMDetailUsercenterIcon = null;
    target.mMDistriDetailPhone = null;
    target.mMDistriDetailName = null;
    target.mMDetailUserCenterStatus = null;
    target.mMDistriDetailQuyuTv = null;
    target.mMDistriDetailLingdaoTv = null;
    target.mMDistriDetailYejiTv = null;
    target.mMDistriDetailFanliTv = null;
    target.mMDistriLoginTimeTv = null;
    target.mMDistriCreateTimeTv = null;
  }
}
