/*
 * Web page tab that hides the shared title bar as soon as it binds it, then loads the address
 * passed in the "url" extra.
 */
package com.zallevex.view.activity;

import android.view.View;

import com.zallevex.R;
import com.zallevex.view.view.TapBarLayout;

public class TabCenterActivity extends BaseH5Activity {

    @Override
    public void bindTitleBar() {
        mTapBarLayout = (TapBarLayout) findViewById(R.id.public_title_bar_root);
        mTapBarLayout.setVisibility(View.GONE);
    }

    @Override
    public String getH5Url() {
        return getIntent().getExtras().getString("url");
    }

}
