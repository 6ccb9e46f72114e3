/*
 * Shows the member's QR code. onCreate binds the views, sets up the title bar and calls
 * requestHttp, which fetches member center info and loads the QR image URL from it into the
 * ImageView with Glide. A wait dialog covers the request, and both failure callbacks close it and
 * show a server error toast.
 */
package com.zallevex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daldavia.response.EntityBO;
import com.daldavia.response.MemberCenterInfoMode;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.view.view.TapBarLayout;

import net.ActionCallbackListener;

/**
 * 我的二维码
 */

public class MyQrActivity extends BaseActivity{


    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;
    @Bind(R.id.qr_imageView)
    ImageView qrImageView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_qr);
        ButterKnife.bind(this);
        bindTitleBar();
        requestHttp();
    }

    @Override
    public void bindTitleBar() {
        mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back).setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        }).setTitleBarTitle("我的二维码").buildFinish();

    }
    /**
     * The only launcher takes an AcountSettingActivity and starts this screen with no extras.
     */
    public static void staryGoActivity(AcountSettingActivity acountSettingActivity) {
        Intent intent = new Intent(acountSettingActivity,MyQrActivity.class);
        acountSettingActivity.startActivity(intent);

    }

    private void requestHttp(){
        LoadingView.startWaitDialog(this);
        // The reply is cast to MemberCenterInfoMode, the class passed as the last argument of this
        // call.
        mPuhuiAppLication.getNetAppAction().membercenterinfo(this, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                MemberCenterInfoMode mode = (MemberCenterInfoMode) data;
                // Disk caching is off and the memory cache is skipped, so the image is fetched
                // afresh on each load and a changed code is never served from a cache.
                Glide.with(MyQrActivity.this).load(mode.getSmanagerzbarurl()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(qrImageView);
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                LoadingView.finishWaitDialog();
                showToast(getString(R.string.server_error));
            }

            @Override
            public void onAppFailure(String message) {
                LoadingView.finishWaitDialog();
                showToast(getString(R.string.server_error));

            }
        },MemberCenterInfoMode.class);


    }
}
