/*
 * Hosts a web page inside a screen with a back-arrow title bar. onCreate inflates the layout and
 * runs bindView, which creates a WebView in the container and loads the URL a subclass supplies
 * through getH5Url. It then runs bindTitleBar, which sets the title from the "title" intent extra,
 * and finally calls the setTitleBarGone hook. The back key steps back through the page history
 * before leaving the screen, and onDestroy detaches and destroys the WebView.
 */
package com.zallevex.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.view.view.TapBarLayout;

import utils.XLog;

public abstract class BaseH5Activity extends BaseActivity {


    TapBarLayout mTapBarLayout;

    private WebView mWebview;
    private LinearLayout mContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
        // mContainer must be found before bindView runs, since bindView adds the WebView to it.
        mContainer = (LinearLayout) findViewById(R.id.mContainer);
        bindView();
        bindTitleBar();
        setTitleBarGone();
    }

    /**
     * Empty hook run last in onCreate, after the title bar is built; a subclass can override it to
     * change the bar.
     */
    public void setTitleBarGone() {
    }


    @Override
    public void bindTitleBar() {
        mTapBarLayout = (TapBarLayout) findViewById(R.id.public_title_bar_root);
        // The launching intent must carry extras; getExtras() returns null otherwise and the
        // chained getString call throws.
        mTapBarLayout.setLeftImageResouse(R.drawable.ic_title_back)
                .setTitleBarTitle(getIntent().getExtras().getString("title"));
        mTapBarLayout.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        mTapBarLayout.buildFinish();
    }


    public void bindView() {
        mWebview = new WebView(this);
        mContainer.addView(mWebview);
        mWebview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mWebview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.setWebViewClient(new MyWebViewClient());
        mWebview.setWebChromeClient(new webClient());
        mWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebview.getSettings().setLoadWithOverviewMode(true);
        mWebview.removeJavascriptInterface("searchBoxJavaBridge_");
        WebSettings webSettings = mWebview.getSettings();
        /**将图片调整到适合webview的大小*/
        webSettings.setUseWideViewPort(true);
        XLog.d("-----" + getH5Url());
        // Loading starts during onCreate, before the title bar is bound.
        mWebview.loadUrl(getH5Url());
    }

    class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String
                url) {
            // Returning false lets this WebView load every navigated URL itself instead of handing
            // it to another app.
            return false;
        }
    }

    public abstract String getH5Url();

    /**
     * Both overrides only call super, so alerts and progress get the default WebChromeClient
     * handling.
     */
    class webClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while the WebView has history; only when none is left
        // does the key fall through to the superclass handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebview.canGoBack()) { // 表示按返回键时的操作
            mWebview.goBack(); // 后退

            return true; // 已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // The WebView is taken out of the container before its cache and history are cleared and
        // it is destroyed; super.onDestroy runs last.
        mContainer.removeAllViews();
        mWebview.clearCache(true);
        mWebview.clearHistory();
        mWebview.destroy();
        super.onDestroy();
    }
}
