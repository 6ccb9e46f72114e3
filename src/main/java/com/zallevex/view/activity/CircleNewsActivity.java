/*
 * Shows the message list in a single-column list that asks the network for twenty-item windows,
 * with pull-to-refresh and automatic load-more. request sends a window starting at locBegin, and
 * its success handler replaces the list on a first page or appends otherwise, then advances
 * locBegin by the rows received. Refresh and load-more post delayed calls to request on a shared
 * handler, which onDestroy clears so none runs after the screen is gone. The title bar's right
 * button confirms and then deletes every listed message in one batch, after which the list reloads
 * from the start.
 */
package com.zallevex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.handmark.pulltorefresh.library.mypull.PtrClassicFrameLayout;
import com.handmark.pulltorefresh.library.mypull.PtrDefaultHandler;
import com.handmark.pulltorefresh.library.mypull.PtrFrameLayout;
import com.daldavia.response.CircleNewsMode;
import com.daldavia.response.EntityBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.Utils.ScreenUtils;
import com.zallevex.Utils.SpacesItemDecoration;
import com.zallevex.view.adapter.recycler.CommonRcvAdapter;
import com.zallevex.view.adapter.ui.CircleNewsItemUi;
import com.zallevex.view.adapter.util.AdapterItem;
import com.zallevex.view.view.TapBarLayout;

import java.util.ArrayList;
import java.util.List;

import net.ActionCallbackListener;

/**
 * 消息列表界面
 *
 */
public class CircleNewsActivity extends BaseActivity {

    /**
     * Offset of the next page; refresh and a successful delete reset it to 0, and each successful
     * response moves it on.
     */
    private int locBegin;//请求界限
    /**
     * Counts requests; a response whose number is no longer the latest is dropped.
     */
    private int requestSeq;

    @Bind(R.id.activity_circle_news_recycler_Layout)
    PtrClassicFrameLayout recyclerLayout;

    @Bind(R.id.activity_circle_news_recyclerView)
    RecyclerView recyclerView;
    private CommonRcvAdapter<CircleNewsMode> commonRcvAdapter;
    private RecyclerAdapterWithHF mAdapter;
    private List<CircleNewsMode> datas;
    private Handler handler=new Handler();
    @Bind(R.id.public_title_bar_root)
    TapBarLayout publicTitleBarRoot;

    public static void startGoActivity(BaseActivity mActivity){
        Intent intent=new Intent(mActivity,CircleNewsActivity.class);
        mActivity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_news);
        ButterKnife.bind(this);
        bindTitleBar();
        // The list must exist before initRecyclerView hands it to the adapter.
        datas=new ArrayList<>();
        initRecyclerView();
        LoadingView.startWaitDialog(this);
        request();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending refresh and load-more runnables so they cannot call request after the
        // activity is finished.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }

    @Override
    public void bindTitleBar() {
        publicTitleBarRoot.removeAllViews();
        publicTitleBarRoot.setTitleBarTitle("消息");
        //左边的back 按钮图标
        publicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
        publicTitleBarRoot.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

        publicTitleBarRoot.setRightImageResouse(R.drawable.circle_news_dele);
        publicTitleBarRoot.setRightLinearLayoutListener(new TapBarLayout.RightOnClickListener() {
            @Override
            public void onClick() {
                deleteAllNews();
            }
        });
        publicTitleBarRoot.buildFinish();
    }

    /**
     * 创建适配器
     */
    private void initRecyclerView(){
        commonRcvAdapter = new CommonRcvAdapter<CircleNewsMode>(datas) {
            @Override
            public Object getItemViewType(CircleNewsMode bannderBO) {
                // Every row returns the same type, so getItemView builds all rows as
                // CircleNewsItemUi.
                return "1";
            }

            @NonNull
            @Override
            public AdapterItem<CircleNewsMode> getItemView(Object type) {
                return new CircleNewsItemUi(CircleNewsActivity.this);
            }
        };
        mAdapter = new RecyclerAdapterWithHF(commonRcvAdapter);
        // One span in a vertical staggered grid lays the rows out as a plain list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(mAdapter);

        SpacesItemDecoration decoration=new SpacesItemDecoration(ScreenUtils.dip2px(this,1),true);
        recyclerView.addItemDecoration(decoration);

        recyclerLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The pull indicator is closed at once; the reload itself starts 2000 ms later.
                recyclerLayout.refreshComplete();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        locBegin=0;
                        request();
                    }
                },2000);
            }
        });

        // 开启自动加载更多
        recyclerLayout.setLoadMoreEnable(true);

        recyclerLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        request();
                        // Load-more is marked complete right after the request is sent, before its
                        // response arrives.
                        recyclerLayout.loadMoreComplete(true);
                    }
                },1000);
            }
        });
    }

    /**
     * 请求数据
     */
    private void request() {
        // seq is captured per call; e.g. if a refresh fires while a load-more is pending,
        // requestSeq becomes 2, and the load-more's response, still carrying 1, is ignored.
        final int seq = ++requestSeq;

        // Begin and end are sent as strings; with locBegin 20 the window is "20" to "40".
        mPuhuiAppLication.getNetAppAction().getMessageList(this, locBegin + "", (locBegin + 20) + "", new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                // The wait dialog is closed even for a dropped response.
                LoadingView.finishWaitDialog();
                if (seq != requestSeq) {
                    return;
                }
                // A first page replaces the list; a later page is appended and moves locBegin on.
                List<CircleNewsMode> result = ((CircleNewsMode) data).getData();
                if (locBegin == 0) {
                    datas.clear();
                }
                datas.addAll(result);
                // E.g. locBegin 0 with 20 results becomes 20; a page of 0 rows leaves it where it
                // is.
                locBegin = locBegin + result.size();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                LoadingView.finishWaitDialog();
            }

            @Override
            public void onAppFailure(String message) {
               LoadingView.finishWaitDialog();
            }
        },CircleNewsMode.class);

    }

    /**
     * 删除所有的消息列表
     */

    private void deleteAllNews(){
        // Nothing is deleted unless the dialog's confirm action runs eventGo.
        showDialog("提示", "删除所有消息", new MydialogConfirmListener() {
            @Override
            public void eventGo() {
                StringBuilder stids = new StringBuilder();
                for (CircleNewsMode news : datas) {
                    // Commas go only between ids, so stids 5, 7 and 9 give "5,7,9", and an empty
                    // list gives an empty string.
                    stids.append(stids.length() == 0 ? "" : ",").append(news.getStid());
                }
                deleteNews(stids.toString());
            }
        });
    }

    /**
     * Deletes the messages of the comma-joined stids, then reloads the list from its start.
     */
    public void deleteNews(String stids) {
        mPuhuiAppLication.getNetAppAction().delMessageBatch(this, stids, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                // Resetting locBegin before request makes the success handler clear the old rows
                // instead of appending.
                locBegin = 0;
                request();
            }

            // On failure nothing changes and no message is shown.
            @Override
            public void onFailure(String errorEvent, String message) {

            }

            @Override
            public void onAppFailure(String message) {

            }
        }, EntityBO.class);
    }

}
