/*
 * Shows one member's profile: avatar, name, gender, phone, job, birthday, login and create times,
 * signature, consumption and a level badge. startGoActivity packs "vipid" and "name" into a
 * Bundle; onCreate binds views, reads vipid into memberid, builds the title bar from name, then
 * requests the detail. On success the response is cast to VipDetailMode and loadViewData copies
 * its fields into the views. Failures only close the wait dialog, leaving the layout's content in
 * place.
 */
package com.zallevex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daldavia.response.EntityBO;
import com.daldavia.response.VipDetailMode;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.view.view.CircleImageView;
import com.zallevex.view.view.TapBarLayout;

import net.ActionCallbackListener;

/**
 * 会员详情页面
 */
public class VipDetailActivity extends BaseActivity {
    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;
    @Bind(R.id.mDetailUsercenterIcon)
    CircleImageView mMDetailUsercenterIcon;
    @Bind(R.id.mSpace)
    Space mMSpace;
    @Bind(R.id.mPersonIntroducte)
    TextView mPersonIntroducte;
    @Bind(R.id.mSaleDetailName)
    TextView mMVipNameTv;
    @Bind(R.id.mvipGenderTv)
    TextView mMvipGenderTv;
    @Bind(R.id.mvipPhoneTv)
    TextView mMvipPhoneTv;
    @Bind(R.id.mvipIndustoryTv)
    TextView mMvipIndustoryTv;
    @Bind(R.id.mvipBrithTv)
    TextView mMvipBrithTv;
    @Bind(R.id.mVipLoginTime)
    TextView mMVipLoginTime;
    @Bind(R.id.mVipLoginTimeTv)
    TextView mMVipLoginTimeTv;
    @Bind(R.id.mVipCreateTime)
    TextView mMVipCreateTime;
    @Bind(R.id.mVipCreateTimeTv)
    TextView mMVipCreateTimeTv;
    @Bind(R.id.mLastMothConsumeTv)
    TextView mLastMothConsumeTv;
    @Bind(R.id.mUserBalanceTv)
    TextView mUserBalanceTv;
    @Bind(R.id.activity_vip_detail_user_level_iv)
    ImageView mUserLevelIv;

    /**
     * Set from the "vipid" extra in onCreate and sent as the lookup key by reqeust.
     */
    private String memberid;

    /**
     * Only a BaseSearchActivity can start this screen; both extras must be put, since onCreate and
     * bindTitleBar read them back from getExtras.
     */
    public static void startGoActivity(BaseSearchActivity searchSaleActivity, String vipid, String name) {
        Intent intent = new Intent(searchSaleActivity, VipDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("vipid", vipid);
        bundle.putString("name", name);
        intent.putExtras(bundle);
        searchSaleActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_detail);
        ButterKnife.bind(this);
        // getExtras is used without a null check, which holds when the activity is started through
        // startGoActivity.
        memberid = getIntent().getExtras().getString("vipid");
        bindTitleBar();
        reqeust();
    }

    public void reqeust() {
        LoadingView.startWaitDialog(this);
        // VipDetailMode.class is passed alongside the callback, and onSuccess casts data to that
        // same type.
        mPuhuiAppLication.getNetAppAction().memberdetail(this, memberid,
                new ActionCallbackListener() {
                    @Override
                    public void onSuccess(EntityBO data) {
                        LoadingView.finishWaitDialog();
                        VipDetailMode mode = (VipDetailMode) data;
                        loadViewData(mode);
                    }

                    @Override
                    public void onFailure(String errorEvent, String message) {
                        LoadingView.finishWaitDialog();
                    }

                    @Override
                    public void onAppFailure(String message) {
                        LoadingView.finishWaitDialog();
                    }
                }, VipDetailMode.class);

    }

    private void loadViewData(VipDetailMode mode) {
        setImageViewGlide(mode.getIconurl(), mMDetailUsercenterIcon);
        mMvipGenderTv.setText(mode.getSex());
        mMVipNameTv.setText(mode.getName());
        mMVipCreateTimeTv.setText(mode.getCreatetime());
        mMVipLoginTimeTv.setText(mode.getLastlogintime());
        mMvipBrithTv.setText(mode.getBirthday());
        mMvipIndustoryTv.setText(mode.getJob());
        mMvipPhoneTv.setText(mode.getTel());
        // Empty or null fields fall back: a missing signature shows a fixed placeholder text, and
        // a missing consumption shows "0", since TextUtils.isEmpty treats null and "" alike.
        mPersonIntroducte.setText(TextUtils.isEmpty(mode.getSign()) ? "TA还没有填写个人简介" : mode.getSign());
        mLastMothConsumeTv.setText(TextUtils.isEmpty(mode.getConsumption()) ? "0" : mode.getConsumption());
        // The balance row is hidden for every member, whatever the response holds.
        mUserBalanceTv.setVisibility(View.GONE);
        // Maps the seven level-name strings to their badge drawables; any other string leaves the
        // layout's image, and a null level throws NullPointerException from the String switch.
        switch (mode.getLevel()) {
            case "普卡级":
                mUserLevelIv.setImageResource(R.drawable.person_centre_vip);
                break;
            case "金卡级":
                mUserLevelIv.setImageResource(R.drawable.person_centre_gold);
                break;
            case "白金级":
                mUserLevelIv.setImageResource(R.drawable.person_centre_platinum);
                break;
            case "钻石级":
                mUserLevelIv.setImageResource(R.drawable.person_centre_diamond);
                break;
            case "金钻级":
                mUserLevelIv.setImageResource(R.drawable.person_centre_gold_diamond);
                break;
            case "窖主级":
                mUserLevelIv.setImageResource(R.drawable.person_centre_cellar);
                break;
            case "庄主级":
                mUserLevelIv.setImageResource(R.drawable.person_centre_suzerain);
                break;
        }

    }

    @Override
    public void bindTitleBar() {
        mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
        mPublicTitleBarRoot.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        }).setTitleBarTitle(getIntent().getExtras().getString("name"));
        mPublicTitleBarRoot.buildFinish();
    }
}
