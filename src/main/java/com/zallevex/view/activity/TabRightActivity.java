/*
 * Supplies the base activity with a URL read from the launching intent's "url" extra, and hides
 * the title bar view found in the layout.
 */
package com.zallevex.view.activity;

import android.view.View;

import com.zallevex.R;
import com.zallevex.view.view.TapBarLayout;

public class TabRightActivity extends BaseH5Activity {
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
