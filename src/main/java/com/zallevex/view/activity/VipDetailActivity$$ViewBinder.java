/*
 * Connects VipDetailActivity's sixteen annotated fields to the views in its layout. bind finds
 * each id under source with findRequiredView, then castView converts it to the field's declared
 * type, such as TextView, ImageView, Space, CircleImageView or TapBarLayout; unbind nulls the same
 * sixteen fields. No click listeners are installed here.
 */
package com.zallevex.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zallevex.R;
import com.zallevex.view.view.CircleImageView;
import com.zallevex.view.view.TapBarLayout;

/**
 * Typed on VipDetailActivity so that its package-visible fields can be assigned directly.
 */
public class VipDetailActivity$$ViewBinder<T extends com.zallevex.view.activity.VipDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // A missing id makes findRequiredView throw, and a view of the wrong class makes castView
        // throw; both messages quote the description string, which names the field.
        view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
        target.mPublicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
        view = finder.findRequiredView(source, R.id.mDetailUsercenterIcon, "field 'mMDetailUsercenterIcon'");
        target.mMDetailUsercenterIcon = finder.castView(view, R.id.mDetailUsercenterIcon, "field 'mMDetailUsercenterIcon'");
        view = finder.findRequiredView(source, R.id.mSpace, "field 'mMSpace'");
        target.mMSpace = finder.castView(view, R.id.mSpace, "field 'mMSpace'");
        view = finder.findRequiredView(source, R.id.mPersonIntroducte, "field 'mPersonIntroducte'");
        target.mPersonIntroducte = finder.castView(view, R.id.mPersonIntroducte, "field 'mPersonIntroducte'");
        // The id and field names differ here: R.id.mSaleDetailName fills mMVipNameTv, and the
        // description string follows the field.
        view = finder.findRequiredView(source, R.id.mSaleDetailName, "field 'mMVipNameTv'");
        target.mMVipNameTv = finder.castView(view, R.id.mSaleDetailName, "field 'mMVipNameTv'");
        view = finder.findRequiredView(source, R.id.mvipGenderTv, "field 'mMvipGenderTv'");
        target.mMvipGenderTv = finder.castView(view, R.id.mvipGenderTv, "field 'mMvipGenderTv'");
        view = finder.findRequiredView(source, R.id.mvipPhoneTv, "field 'mMvipPhoneTv'");
        target.mMvipPhoneTv = finder.castView(view, R.id.mvipPhoneTv, "field 'mMvipPhoneTv'");
        view = finder.findRequiredView(source, R.id.mvipIndustoryTv, "field 'mMvipIndustoryTv'");
        target.mMvipIndustoryTv = finder.castView(view, R.id.mvipIndustoryTv, "field 'mMvipIndustoryTv'");
        view = finder.findRequiredView(source, R.id.mvipBrithTv, "field 'mMvipBrithTv'");
        target.mMvipBrithTv = finder.castView(view, R.id.mvipBrithTv, "field 'mMvipBrithTv'");
        // Login and create time each have a label view and a value view; VipDetailActivity writes
        // only the ones ending in Tv.
        view = finder.findRequiredView(source, R.id.mVipLoginTime, "field 'mMVipLoginTime'");
        target.mMVipLoginTime = finder.castView(view, R.id.mVipLoginTime, "field 'mMVipLoginTime'");
        view = finder.findRequiredView(source, R.id.mVipLoginTimeTv, "field 'mMVipLoginTimeTv'");
        target.mMVipLoginTimeTv = finder.castView(view, R.id.mVipLoginTimeTv, "field 'mMVipLoginTimeTv'");
        view = finder.findRequiredView(source, R.id.mVipCreateTime, "field 'mMVipCreateTime'");
        target.mMVipCreateTime = finder.castView(view, R.id.mVipCreateTime, "field 'mMVipCreateTime'");
        view = finder.findRequiredView(source, R.id.mVipCreateTimeTv, "field 'mMVipCreateTimeTv'");
        target.mMVipCreateTimeTv = finder.castView(view, R.id.mVipCreateTimeTv, "field 'mMVipCreateTimeTv'");
        view = finder.findRequiredView(source, R.id.mLastMothConsumeTv, "field 'mLastMothConsumeTv'");
        target.mLastMothConsumeTv = finder.castView(view, R.id.mLastMothConsumeTv, "field 'mLastMothConsumeTv'");
        view = finder.findRequiredView(source, R.id.mUserBalanceTv, "field 'mUserBalanceTv'");
        target.mUserBalanceTv = finder.castView(view, R.id.mUserBalanceTv, "field 'mUserBalanceTv'");
        // mUserLevelIv is the only ImageView; the activity picks its drawable from the member's
        // level string.
        view = finder.findRequiredView(source, R.id.activity_vip_detail_user_level_iv, "field 'mUserLevelIv'");
        target.mUserLevelIv = finder.castView(view, R.id.activity_vip_detail_user_level_iv, "field 'mUserLevelIv'");
    }

    @Override
    public void unbind(T target) {
        target.mPublicTitleBarRoot = null;
        target.mMDetailUsercenterIcon = null;
        target.mMSpace = null;
        target.mPersonIntroducte = null;
        target.mMVipNameTv = null;
        target.mMvipGenderTv = null;
        target.mMvipPhoneTv = null;
        target.mMvipIndustoryTv = null;
        target.mMvipBrithTv = null;
        target.mMVipLoginTime = null;
        target.mMVipLoginTimeTv = null;
        target.mMVipCreateTime = null;
        target.mMVipCreateTimeTv = null;
        target.mLastMothConsumeTv = null;
        target.mUserBalanceTv = null;
        target.mUserLevelIv = null;
    }
}
