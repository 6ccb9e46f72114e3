/*
 * Activity whose title-bar hook does nothing and that adds no other behavior.
 */
package com.zallevex.view.activity;

import com.zallevex.BaseActivity;

public class Test extends BaseActivity {


    @Override
    public void bindTitleBar() {
    }
}
