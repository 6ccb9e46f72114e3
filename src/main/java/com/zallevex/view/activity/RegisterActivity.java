/*
 * Entry screen for registration with three routes: scanning a code in the capture screen, the
 * custom-inflow registration screen, and a no-code path into RegisterCostomActivity. The title bar
 * is built directly in onCreate, so bindTitleBar is left empty. Each route is a separate click
 * handler that starts the next activity.
 */
package com.zallevex.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.client.android.CaptureActivity;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.view.view.TapBarLayout;

/**
 * 注册
 */

public class RegisterActivity extends BaseActivity {

    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;
    @Bind(R.id.mCodeRegisterBt)
    ImageButton  mMCodeRegisterBt;
    @Bind(R.id.mCustomRegisterBt)
    ImageButton  mMCustomRegisterBt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // The title bar is set up here after binding, because bindTitleBar is not called.
        mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
        mPublicTitleBarRoot.setTitleBarTitle("注册");
        mPublicTitleBarRoot.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        mPublicTitleBarRoot.buildFinish();
    }


    @Override
    public void bindTitleBar() {

    }


    @OnClick(R.id.mCustomRegisterBt)
    public void customeOnClick() {
        Intent intent = new Intent(RegisterActivity.this, RegisterCostomInflowActivity.class);
        startActivity(intent);
        // finish removes this screen, so backing out of the custom flow does not return here.
        finish();
    }

    @OnClick(R.id.mCodeRegisterBt)
    public void codeOnClick() {
        Intent intent=new Intent(RegisterActivity.this, CaptureActivity.class);
        // Unlike the custom route, this screen stays open, so leaving the scanner returns here.
        startActivity(intent);
    }


    /** The layout's no-code button: the member picks a region and an adviser instead of a code. */
    public void noCodeOnClick(View view) {
        // This method has no @OnClick. It takes a View, which is the signature a layout onClick
        // attribute needs.
        RegisterCostomActivity.startGoActivity(this);
    }

    /**
     * Opens this screen from any activity and passes no extras.
     */
    public static void startSunActivity(Activity activity) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        activity.startActivity(intent);
    }

}
