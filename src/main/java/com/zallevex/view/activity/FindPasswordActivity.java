/*
 * Hosts the password recovery flow. onCreate shows FindPassword1Fragment in the fragment container
 * and sets up the title bar, and fragments can later rename the bar through setTitleBar. Both the
 * title bar's back arrow and the hardware back key pop one back-stack entry while more than one
 * remains, and otherwise finish the activity.
 */
package com.zallevex.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.view.fragment.FindPassword1Fragment;
import com.zallevex.view.view.TapBarLayout;

/**
 * 找回密码
 */
public class FindPasswordActivity extends BaseActivity {

    /**
     * Last fragment attached to this activity, updated by onAttachFragment.
     */
    Fragment mFragment;
    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;

    @Override
    public void onAttachFragment(Fragment fragment) {
        mFragment = fragment;
        super.onAttachFragment(fragment);
    }

    /**
     * 设置标题栏
     */
    public void setTitleBar(String title) {
        mPublicTitleBarRoot.changeTitleBar(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_costom);
        ButterKnife.bind(this);

        // The first step is not added to the back stack; commitAllowingStateLoss lets the commit
        // go ahead even after state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, new FindPassword1Fragment()).
                commitAllowingStateLoss();

        bindTitleBar();
    }

    @Override
    public void bindTitleBar() {
        mPublicTitleBarRoot.setTitleBarTitle("找回密码");
        mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
        mPublicTitleBarRoot.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                // The test is more than one entry, so with exactly one pushed entry the arrow
                // finishes instead of returning to an earlier step.
                if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    getSupportFragmentManager().popBackStack();
                } else {
                    finish();
                }
            }
        });
        mPublicTitleBarRoot.buildFinish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                getSupportFragmentManager().popBackStack();
                // Returning true consumes the key, so the default back handling does not also run.
                return true;
            } else {
                // After finishing, the key still falls through to super.
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void startGoActivity(Activity activity) {
        Intent intent = new Intent(activity, FindPasswordActivity.class);
        activity.startActivity(intent);
    }
}
