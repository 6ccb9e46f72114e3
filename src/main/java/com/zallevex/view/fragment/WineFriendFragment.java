package com.zallevex.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.daldavia.response.EntityBO;
import com.daldavia.response.RootVcInfoMode;
import com.zallevex.R;
import com.zallevex.view.view.BaseFragment;

import net.ActionCallbackListener;

/**
 * 酒友 tab: the member-club web page, whose address is membercluburl of the home data
 * (rootvcinfo).
 */
public class WineFriendFragment extends BaseFragment {

    private WebView webView;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wine_friend, container, false);
        webView = (WebView) view.findViewById(R.id.fragment_wine_friend_webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this page rather than in another app.
        webView.setWebViewClient(new WebViewClient());
        loadClubPage();
        return view;
    }

    private void loadClubPage() {
        mPuhuiAppLication.getNetAppAction().rootvcinfo(getActivity(), new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                String url = ((RootVcInfoMode) data).getMembercluburl();
                // rootvcinfo answers twice (bundled copy, then server): the same page is not
                // loaded again, and an answer after onDestroyView is dropped.
                if (webView != null && !TextUtils.isEmpty(url) && !url.equals(webView.getUrl())) {
                    webView.loadUrl(url);
                }
            }

            @Override
            public void onFailure(String errorEvent, String message) {

            }

            @Override
            public void onAppFailure(String message) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        webView.destroy();
        webView = null;
        super.onDestroyView();
    }
}
