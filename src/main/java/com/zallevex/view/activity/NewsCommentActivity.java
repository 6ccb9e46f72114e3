/*
 * Shows the comments for one news item, identified by the manornewsid extra that startGoActivity
 * puts in the intent, and lets a logged-in user of type "1" post a new one. requestHttp fetches
 * the range [locbegin, locend) and hands rows to loadData, which resets on a first page, appends
 * later pages and moves the range forward, or ends paging on a short page. isRequest stops the
 * list's load-more callback from starting a second request while one is running, and requestSeq
 * drops answers from superseded requests. A successful post resets the range and reloads from the
 * start.
 */
package com.zallevex.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldavia.response.EntityBO;
import com.daldavia.response.NewCommentMode;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.view.adapter.abs.CommonAdapter;
import com.zallevex.view.adapter.ui.NewsCommentItemUi;
import com.zallevex.view.adapter.util.AdapterItem;
import com.zallevex.view.view.MMAlert;
import com.zallevex.view.view.PublicListView;
import com.zallevex.view.view.TapBarLayout;

import java.util.ArrayList;
import java.util.List;

import net.ActionCallbackListener;

import share.SharedPreUtils;

/**
 * 评论列表
 */
public class NewsCommentActivity extends BaseActivity {


    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;
    @Bind(R.id.country_lvcountry)
    PublicListView recyclerView;
    private CommonAdapter commonAdapter;
    /**
     * locbegin and locend give the requested range [locbegin, locend). A page shorter than
     * httpDataSize ends paging.
     */
    private int locbegin = 0, locend = 20, httpDataSize = 20;
    List<NewCommentMode.AssessinfoEntity> lists;

    /**
     * Read from the intent in onCreate and sent with every list request and every posted comment.
     */
    private String manornewsid;
    /**
     * The posting dialog, kept in a field so the send callbacks can dismiss it.
     */
    private Dialog mmDialog;
    /**
     * True from the start of requestHttp until the current request answers.
     */
    private boolean isRequest;
    /**
     * Number of the latest list request. Responses to earlier requests are ignored.
     */
    private int requestSeq;

    public static void startGoActivity(BaseActivity activity, String manornewsid) {
        Intent in = new Intent(activity, NewsCommentActivity.class);
        Bundle bundle = new Bundle();
        // The key must match the one onCreate reads; the activity needs this extra to load
        // anything.
        bundle.putString("manornewsid", manornewsid);
        in.putExtras(bundle);
        activity.startActivity(in);
    }

    @Override
    public void bindTitleBar() {
        mPublicTitleBarRoot.setTitleBarTitle("评论");
        mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
        mPublicTitleBarRoot
                .setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                });
        mPublicTitleBarRoot.buildFinish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_news_comment);
        ButterKnife.bind(this);
        // Reads the extras without a check, so the activity must be started with the manornewsid
        // extra, as startGoActivity does.
        manornewsid = getIntent().getExtras().getString("manornewsid");
        lists = new ArrayList<>();
        // The adapter is not attached here; loadData sets it on the list when the first rows
        // arrive.
        commonAdapter = new CommonAdapter<NewCommentMode.AssessinfoEntity>(lists) {

            @NonNull
            @Override
            public AdapterItem<NewCommentMode.AssessinfoEntity> getItemView(Object type) {
                return new NewsCommentItemUi(NewsCommentActivity.this);
            }
        };
        recyclerView
                .setLoadMoreDataListener(new PublicListView.loadMoreListener() {

                    @Override
                    public void loadMoreData() {
                        // Skips load-more while a request is running, so one page is never fetched
                        // twice.
                        if (!isRequest) {
                            requestHttp();
                        }

                    }
                });
        bindTitleBar();
        LoadingView.startWaitDialog(this);
        requestHttp();

    }

    @OnClick(R.id.newsDetailEditRelative)
    public void newsDetailEditRelative() {

        // A user who is not logged in is sent to the login screen instead of getting the dialog.
        if (!SharedPreUtils.getIsLogin(this)) {
            showToast("请先登录");
            LoginaActivity.startGoActivity(this);
            return;
        }
        // Logged-in users of any other type get no dialog and no message.
        if (!"1".equals(SharedPreUtils.getUtype(this))) {//判断是否是1用户
            return;
        }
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
                if (!TextUtils.isEmpty(input)) {
                    LoadingView.startWaitDialog(NewsCommentActivity.this);
                    mPuhuiAppLication.getNetAppAction().manornewsassess(mContext, input, manornewsid, new ActionCallbackListener() {
                        @Override
                        public void onSuccess(EntityBO data) {
                            LoadingView.finishWaitDialog();
                            mmDialog.dismiss();
                            // A successful post drops the shown rows and reloads the list from the
                            // start.
                            lists.clear();
                            locbegin = 0;
                            locend = httpDataSize;
                            // Turns load-more back on, since an earlier short page may have turned
                            // it off.
                            recyclerView.setIsHaveMore(true);
                            LoadingView.startWaitDialog(NewsCommentActivity.this);
                            requestHttp();
                        }

                        @Override
                        public void onFailure(String errorEvent, String message) {
                            // On failure the dialog closes, the typed text is lost and the list
                            // stays as it was.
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

    /**
     * 获取评论列表请求网络
     */


    private void requestHttp() {
        // Set before the call so load-more callbacks that arrive in the meantime are ignored.
        isRequest = true;
        final int seq = ++requestSeq;
        mPuhuiAppLication.getNetAppAction().manornewsassesslist(this, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                // An outdated answer changes nothing; isRequest stays true until the newer request
                // answers.
                if (seq != requestSeq) return;
                LoadingView.finishWaitDialog();
                isRequest = false;
                NewCommentMode model = (NewCommentMode) data;
                loadData(model.getAssessinfo());

            }

            @Override
            public void onFailure(String errorEvent, String message) {
                if (seq != requestSeq) return;
                // The range is left unchanged, so the next load-more asks for the same page again.
                isRequest = false;
                LoadingView.finishWaitDialog();

            }

            @Override
            public void onAppFailure(String message) {
                if (seq != requestSeq) return;
                isRequest = false;
                LoadingView.finishWaitDialog();

            }
        }, manornewsid, locbegin, locend, NewCommentMode.class);
    }

    /**
     * A null list is ignored; the loading dialog has already been closed by the caller.
     */
    public void loadData(List<NewCommentMode.AssessinfoEntity> list) {
        if (list != null) {
            if (locbegin == 0) {
                lists.clear();
                // An empty first page shows the empty view in place of the list and stops.
                if (list.size() == 0) {
                    setEmptyView(findViewById(R.id.emptyView), recyclerView);
                    return;
                }
                if (recyclerView.getVisibility() == View.GONE) {
                    setShowList(recyclerView, findViewById(R.id.emptyView), null);
                }
            }
            // A short page ends paging: 7 rows against a page size of 20 turns load-more off and
            // leaves the range as it is.
            if (list.size() < httpDataSize) {
                recyclerView.setIsHaveMore(false);
            } else {
                // The next page starts after the rows held and this page: with 20 held, a full
                // page makes locbegin 40 and locend 60.
                locbegin = commonAdapter.getDataList().size() + list.size();
                locend = locbegin + httpDataSize;
            }
            // Hides the list footer once a page has been handled.
            recyclerView.setFooterIsViewVisivle(false);
            // On the first data the rows go straight into lists, which the adapter wraps, and the
            // adapter is attached; later pages go through addLists.
            if (recyclerView.getAdapter() == null) {
                lists.addAll(list);
                recyclerView.setAdapter(commonAdapter);
            } else {
                commonAdapter.addLists(list);
            }

        }
    }


}
