/*
 * Shows one news item in a WebView that is created at runtime and placed in mContainer, and keeps
 * the title-bar comment count in step with the server. The item arrives as a Parcelable under the
 * key "obj". onCreate reads the item, builds the WebView through bindView, and asks the server for
 * the comment count; the same count text is rewritten after a comment is posted. The comment area
 * opens a dialog only for logged-in users whose stored type is "1", and onDestroy detaches and
 * destroys the WebView.
 */
package com.zallevex.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldavia.response.EntityBO;
import com.daldavia.response.NewsListMode;
import com.daldavia.response.PublicResonseBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.view.view.MMAlert;

import net.ActionCallbackListener;

import share.SharedPreUtils;

/**
 * 新闻详情
 */
public class NewsDetailActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.mContainer)
    LinearLayout mContainer;
    /**
     * Holds the comment dialog from MMAlert and is replaced on each opening. The send and cancel
     * listeners read this field when they run, so they act on the most recently opened dialog.
     */
    private Dialog mmDialog;
    @Bind(R.id.public_title_bar_left)
    ImageView mPublicTitleBarLeft;
    @Bind(R.id.titleBarTitle)
    TextView mTitleBarTitle;
    @Bind(R.id.public_title_bar_right)
    Button mPublicTitleBarRight;
    @Bind(R.id.public_title_bar_root)
    RelativeLayout mPublicTitleBarRoot;
    @Bind(R.id.newsDetailEditRelative)
    RelativeLayout mNewsDetailEditRelative;

    /**
     * News item read from the launch Intent in onCreate. Its id drives the comment count, the
     * comment list and new comments, and bindView loads its web URL.
     */
    NewsListMode.ManornewsinfoEntity entity;

    /**
     * The entity travels as a Parcelable under "obj", the same key onCreate reads back.
     */
    public static void startToActivity(BaseActivity mainActivity, NewsListMode.ManornewsinfoEntity entity) {
        Intent intent = new Intent(mainActivity, NewsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("obj", entity);
        intent.putExtras(bundle);
        mainActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_news_detail);
        ButterKnife.bind(this);
        // Must come before bindView, which loads entity's URL. If the Intent carries no extras,
        // getExtras returns null and this line throws, so the activity has to be started through
        // startToActivity.
        entity = getIntent().getExtras().getParcelable("obj");
        bindView();
        // Fetches the current comment count. On success the right title button shows it, so a
        // count of 5 becomes "5条评论"; both failure paths leave the button text unchanged.
        mPuhuiAppLication.getNetAppAction().manornewsassessnum(this, entity.getManornewsid(), new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                PublicResonseBO resonseBO = (PublicResonseBO) data;
                mPublicTitleBarRight.setText(resonseBO.getAssessnum() + "条评论");
            }

            @Override
            public void onFailure(String errorEvent, String message) {

            }

            @Override
            public void onAppFailure(String message) {

            }
        });
    }

    /**
     * Created in bindView and set back to null in onDestroy.
     */
    WebView mWebview;

    public void bindView() {
        // The WebView is built in code and added to mContainer rather than declared in the layout,
        // so onDestroy can remove it from the container before destroying it.
        mWebview = new WebView(this);
        mContainer.addView(mWebview);
        mWebview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mWebview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        WebSettings webSetting = mWebview.getSettings();
        webSetting.setJavaScriptEnabled(true);
        mWebview.setWebViewClient(new MyWebViewClient());
        mWebview.setWebChromeClient(new webClient());
        mWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebview.getSettings().setLoadWithOverviewMode(true);
        // Removes the searchBoxJavaBridge_ interface so page scripts, enabled above, cannot reach
        // it.
        mWebview.removeJavascriptInterface("searchBoxJavaBridge_");
        WebSettings webSettings = mWebview.getSettings();
        webSettings.setUseWideViewPort(true);
        mWebview.loadUrl(entity.getWeburl());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's own history. Only when there is no earlier page does the
        // key fall through to the superclass handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebview.canGoBack()) {
            mWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load every link itself instead of handing it
            // elsewhere.
            return false;
        }

    }

    /**
     * Both overrides only defer to WebChromeClient, so alerts and progress get the default
     * behaviour.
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

    @OnClick(R.id.public_title_bar_left)
    public void back() {
        finish();
    }

    @OnClick(R.id.public_title_bar_right)
    public void commentList() {
        NewsCommentActivity.startGoActivity(this, entity.getManornewsid());
    }


    @OnClick(R.id.newsDetailEditRelative)
    public void newsDetailEditRelative() {
        // There are three outcomes: a user who is not logged in gets a toast and the login screen;
        // a logged-in user with stored type "1" gets the comment dialog; any other type gets
        // nothing.
        if (!SharedPreUtils.getIsLogin(this)) {
            showToast("请先登录");
            LoginaActivity.startGoActivity(this);
        } else if ("1".equals(SharedPreUtils.getUtype(this))) {
            View view = getLayoutInflater().inflate(R.layout.view_pinglun, null);
            final EditText userInput = (EditText) view.findViewById(R.id.viewPinglunEdit);
            mmDialog = MMAlert.showAlert(this, view);
            TextView cancelBt = (TextView) view.findViewById(R.id.viewPinglunCancel);
            cancelBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mmDialog.cancel();
                }
            });
            TextView sendBt = (TextView) view.findViewById(R.id.viewPinglunSend);
            sendBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String input = userInput.getText().toString();
                    // Empty input sends nothing and leaves the dialog open.
                    if(!TextUtils.isEmpty(input)){
                        LoadingView.startWaitDialog(NewsDetailActivity.this);
                        mPuhuiAppLication.getNetAppAction().manornewsassess(mContext, input, entity.getManornewsid(), new ActionCallbackListener() {
                            @Override
                            public void onSuccess(EntityBO data) {
                                // The response carries the updated count, so the title button is
                                // refreshed without a second count request.
                                mPublicTitleBarRight.setText(((PublicResonseBO) data).getAssessnum() + "条评论");
                                LoadingView.finishWaitDialog();
                                mmDialog.dismiss();
                            }

                            @Override
                            public void onFailure(String errorEvent, String message) {
                                // Both failure paths close the wait dialog and the comment dialog
                                // but leave the count text as it was.
                                LoadingView.finishWaitDialog();
                                mmDialog.dismiss();
                            }

                            @Override
                            public void onAppFailure(String message) {
                                LoadingView.finishWaitDialog();
                                mmDialog.dismiss();
                            }
                        });
                    }
                }
            });
            mmDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is taken out of mContainer before destroy is called on it, and then the
        // field is cleared; the null check makes a second pass do nothing.
        if (mWebview != null) {
            mContainer.removeView(mWebview);
            mWebview.destroy();
            mWebview = null;
        }
        super.onDestroy();
    }

    @Override
    public void bindTitleBar() {

    }

    @Override
    public void onClick(View v) {

    }
}
