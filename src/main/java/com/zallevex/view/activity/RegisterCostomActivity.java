/*
 * Hosts the custom registration steps as fragments in one container and holds the values they
 * gather in public fields. onCreate picks the first step: with a non-empty "qrcode" extra it keeps
 * the code in managerInfo and starts at PhoneCodeFragment, otherwise it starts at
 * Register1Fragment. The hardware back key and the title-bar arrow both pop a step only when more
 * than two entries are stacked, and otherwise close the screen. setTitleBar replaces the title
 * once the bar is built.
 */
package com.zallevex.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.api.net.AppOkhttp;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.view.fragment.PhoneCodeFragment;
import com.zallevex.view.fragment.Register1Fragment;
import com.zallevex.view.view.BaseFragment;
import com.zallevex.view.view.TapBarLayout;

public class RegisterCostomActivity extends BaseActivity {


    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;


    /**
     * Set in onAttachFragment, so it holds the fragment attached most recently.
     */
    Fragment mFragment;
    BaseFragment mBaseFragment;
    /**
     * Public fields for registration inputs, readable and writable by any code holding this
     * activity.
     */
    public String phone;
    public String psd;
    public String sheng;
    public String shi;
    public String qu;
    public String resCode;
    public String managerInfo;


    @Override
    public void onAttachFragment(Fragment fragment) {
        // Each newly attached fragment replaces the previous value, and it is stored before the
        // super call.
        mFragment = fragment;
        super.onAttachFragment(fragment);
    }

    /**
     * Changes the title after bindTitleBar has built the bar.
     */
    public void setTitleBar(String str) {
        mPublicTitleBarRoot.changeTitleBar(str);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_costom);
        ButterKnife.bind(this);
        bindTitleBar();
        // Extras are checked for null first, because the startGoActivity overloads that take no
        // code add no extras.
        if (getIntent().getExtras() != null && !TextUtils.isEmpty(getIntent().getExtras().getString("qrcode"))) {
            managerInfo = getIntent().getExtras().getString("qrcode");
            // The first step is also added to the back stack, so the count is 1 once this
            // transaction runs. commitAllowingStateLoss commits even after state has been saved
            // instead of throwing.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment, new PhoneCodeFragment())
                    .addToBackStack(Register1Fragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        } else {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment, new Register1Fragment())
                    .addToBackStack(Register1Fragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        }


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With the first step and one pushed step (count 2), back closes the screen. With
            // three entries, back pops one.
            if (getSupportFragmentManager().getBackStackEntryCount() > 2) {
                getSupportFragmentManager().popBackStack();
            } else {
                finish();
            }
            // The back key is always consumed here, so the default back handling never runs.
            ret = true;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    @Override
    public void bindTitleBar() {

        mPublicTitleBarRoot.setTitleBarTitle("输入手机号码");
        mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
        mPublicTitleBarRoot.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                // Uses the same rule as the back key, so the arrow and the key behave alike.
                if (getSupportFragmentManager().getBackStackEntryCount() > 2) {
                    getSupportFragmentManager().popBackStack();
                } else {
                    finish();
                }
            }
        });

        mPublicTitleBarRoot.buildFinish();
    }


    /**
     * This overload and the next accept only those two activities and pass no extras. The third
     * overload accepts any activity plus a code.
     */
    public static void startGoActivity(RegisterActivity act) {
        Intent intent = new Intent(act, RegisterCostomActivity.class);
        act.startActivity(intent);
    }

    public static void startGoActivity(RegisterCostomInflowActivity act) {
        Intent intent = new Intent(act, RegisterCostomActivity.class);
        act.startActivity(intent);
    }

    /**
     * The code goes under "qrcode", which onCreate reads to start at the phone-code step.
     */
    public static void startGoActivity(Activity act, String code) {
        Intent intent = new Intent(act, RegisterCostomActivity.class);
        Bundle b = new Bundle();
        b.putString("qrcode", code);
        intent.putExtras(b);
        act.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hands AppOkhttp this activity and its simple class name, so requests for this screen can
        // be cancelled once it is destroyed.
        AppOkhttp.cancelAllRequests(this, this.getClass().getSimpleName());
    }
}
