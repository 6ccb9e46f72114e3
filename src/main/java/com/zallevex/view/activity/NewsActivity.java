/*
 * Shows a paged news list with pull-to-refresh and load-more, and shows an empty view or a
 * network-error view when there is nothing to list. onCreate binds the views, builds the adapter
 * chain and fires the first request. Refresh sets locbegin to 0 before requesting, while load-more
 * requests from the current locbegin. request asks for rows locbegin to locbegin+httpDataSize and
 * hands each success to setData, which replaces the list on a first page, appends otherwise and
 * advances locbegin. requestSeq numbers the requests so only the newest success is applied, and
 * the shared handler's delayed requests are dropped in onDestroy.
 */
package com.zallevex.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.handmark.pulltorefresh.library.mypull.PtrClassicFrameLayout;
import com.handmark.pulltorefresh.library.mypull.PtrDefaultHandler;
import com.handmark.pulltorefresh.library.mypull.PtrFrameLayout;
import com.daldavia.response.EntityBO;
import com.daldavia.response.NewsListMode;
import com.daldavia.response.NewsListMode.ManornewsinfoEntity;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.Utils.ScreenUtils;
import com.zallevex.Utils.SpacesItemDecoration;
import com.zallevex.view.adapter.recycler.CommonRcvAdapter;
import com.zallevex.view.adapter.ui.NewsItemUi;
import com.zallevex.view.adapter.util.AdapterItem;
import com.zallevex.view.view.TapBarLayout;

import java.util.ArrayList;
import java.util.List;

import net.ActionCallbackListener;
import net.NetAppAcitonImpl;

/**
 * 新闻列表
 */
public class NewsActivity extends BaseActivity implements View.OnClickListener {

    int totalSize;
    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;
    @Bind(R.id.activity_news_recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.activity_news_recycler_Layout)
    PtrClassicFrameLayout recyclerLayout;
    @Bind(R.id.neterror)
    LinearLayout neterror;
    @Bind(R.id.mPublicEmpty)
    LinearLayout mPublicEmpty;
    private RecyclerAdapterWithHF mAdapter;
    private List<ManornewsinfoEntity> lists;
    private CommonRcvAdapter<ManornewsinfoEntity> commonRcvAdapter;
    /**
     * Page size: with locbegin 20, a request covers 20 to 30.
     */
    private int httpDataSize = 10;
    /**
     * Offset of the next page to request; 0 marks a first page, which replaces the shown rows
     * instead of appending.
     */
    private int locbegin;
    /**
     * Raised by every request; a success whose number is no longer current is ignored.
     */
    private int requestSeq;
    /**
     * Runs the delayed refresh and load-more requests; onDestroy removes its pending callbacks.
     */
    Handler handler = new Handler();

    /**
     * With CLEAR_TOP and SINGLE_TOP together, an instance already in the task is brought forward
     * and the activities above it are closed, instead of a second copy being stacked.
     */
    public static void startToActivity(Activity activity) {
        Intent intent = new Intent(activity, NewsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        // Must run before neterror is used on the next line, since it fills the bound fields.
        ButterKnife.bind(this);
        neterror.setOnClickListener(this);
        // The list is created before initRecyclerView because the adapter built there wraps this
        // same list object.
        lists = new ArrayList<ManornewsinfoEntity>();
        initRecyclerView();
        bindTitleBar();
        // The wait dialog is closed by whichever request callback runs, or by onPause.
        LoadingView.startWaitDialog(this);
        request();
    }

    private void initRecyclerView() {
        commonRcvAdapter = new CommonRcvAdapter<ManornewsinfoEntity>(lists) {
            @Override
            public Object getItemViewType(ManornewsinfoEntity manorwineinfoEntity) {
                return "1";
            }

            @NonNull
            @Override
            public AdapterItem<ManornewsinfoEntity> getItemView(Object type) {
                return new NewsItemUi(NewsActivity.this);
            }
        };
        // The header/footer wrapper is what the RecyclerView holds, so setData notifies mAdapter
        // rather than commonAdapter.
        mAdapter = new RecyclerAdapterWithHF(commonRcvAdapter);
        // A staggered grid with one span lays the items out as a single vertical list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(mAdapter);
        SpacesItemDecoration decoration = new SpacesItemDecoration(ScreenUtils.dip2px(
                this, 0), true);
        recyclerView.addItemDecoration(decoration);
        recyclerLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting locbegin inside the delayed task makes setData treat the answer as a
                // first page and replace the rows.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        locbegin = 0;
                        request();

                    }
                }, 2000);
            }
        });
        recyclerLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Load-more leaves locbegin as it is, so the request continues after the rows
                // already shown.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        request();
                    }
                }, 1000);

            }

        });

    }


    public void request() {
        // The number is captured for the callback to compare against the latest one.
        final int seq = ++requestSeq;
        if (locbegin == 0) {
            // Only a first page turns load-more back on, after an earlier empty page turned it off
            // in setData.
            recyclerLayout.setLoadMoreEnable(true);
        }
        NetAppAcitonImpl netAppAction = mPuhuiAppLication
                .getNetAppAction();

        netAppAction.manornewslist(NewsActivity.this, locbegin, locbegin + httpDataSize, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                // The dialog is closed first even for an outdated answer; the rest is applied only
                // for the latest request.
                if (seq != requestSeq) {
                    return;
                }
                recyclerLayout.refreshComplete();
                NewsListMode mode = (NewsListMode) data;
                setData(mode.getManornewsinfo());

            }

            @Override
            public void onFailure(String errorEvent, String message) {
                LoadingView.finishWaitDialog();
                recyclerLayout.refreshComplete();
                // Passes true, as setData does when rows arrive, leaving load-more active for
                // another attempt.
                recyclerLayout.loadMoreComplete(true);
                // The error view replaces the list only when nothing is shown; otherwise the rows
                // already loaded stay visible.
                if (lists == null || lists.size() == 0) {
                    setEmptyView(neterror, recyclerLayout);
                }
            }

            @Override
            public void onAppFailure(String message) {
                LoadingView.finishWaitDialog();
                recyclerLayout.refreshComplete();
                recyclerLayout.loadMoreComplete(true);
                if (lists == null || lists.size() == 0) {
                    setEmptyView(neterror, recyclerLayout);
                }

            }
        }, NewsListMode.class);
    }

    @Override
    public void bindTitleBar() {
        mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
        mPublicTitleBarRoot
                .setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                });
        mPublicTitleBarRoot.setTitleBarTitle("新闻资讯");
        mPublicTitleBarRoot.buildFinish();
    }

    /**
     * The parameter shadows the field: this.lists is the shown list, lists the page just received.
     */
    public void setData(List<ManornewsinfoEntity> lists) {

        if (locbegin == 0) {
            this.lists.clear();
            // An empty first page shows the empty view and stops, so no toast appears.
            if (lists == null || lists.size() == 0) {
                setEmptyView(mPublicEmpty, recyclerLayout);
                return;
            }
            // Brings the list back when an earlier empty or error view hid it.
            if (recyclerLayout.getVisibility() == View.GONE) {
                setShowList(recyclerLayout, mPublicEmpty, neterror);
            }

        }
        // An empty later page means the end: a toast is shown and load-more is passed false.
        if (lists == null || lists.size() == 0) {
            showToast("没有更多资讯");
            recyclerLayout.loadMoreComplete(false);
        } else {
            recyclerLayout.loadMoreComplete(true);
            // locbegin advances by the rows actually received: 0 plus a 10-row page gives 10, so
            // the next request covers 10 to 20.
            locbegin += lists.size();
            this.lists.addAll(lists);
            mAdapter.notifyDataSetChanged();
        }

    }


    @Override
    protected void onPause() {

        // Closes the wait dialog so it does not outlive the visible screen.
        LoadingView.finishWaitDialog();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Drops pending refresh or load-more tasks so none runs request() after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.neterror:
                LoadingView.startWaitDialog(this);
                // Retries with the current locbegin, so a failed first load asks for the first
                // page again.
                request();
                break;
        }
    }
}
