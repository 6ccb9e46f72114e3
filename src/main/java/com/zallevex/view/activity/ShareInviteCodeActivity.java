/*
 * Opens the page named by the shareUrl extra in the base H5 screen. startActivity puts the URL and
 * a title into the intent, and getH5Url reads the URL back.
 */
package com.zallevex.view.activity;

import android.app.Activity;
import android.content.Intent;

public class ShareInviteCodeActivity extends BaseH5Activity {

    public static void startActivity(Activity activity, String shareUrl, String title) {
        Intent intent = new Intent(activity, ShareInviteCodeActivity.class);
        intent.putExtra("shareUrl", shareUrl);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    public String getH5Url() {
        return getIntent().getStringExtra("shareUrl");
    }
}
