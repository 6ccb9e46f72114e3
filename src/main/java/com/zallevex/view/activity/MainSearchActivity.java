/*
 * Runs a paged product search. The keyword in the edit field is sent with an offset window to
 * allGoodList, and each page of results is appended to a list shown in a two-column staggered
 * grid. locBegin holds the offset of the next page: Enter and pull-to-refresh reset it to 0, and
 * setData advances it by the number of items received. A response whose starting offset no longer
 * matches locBegin is dropped. An empty first page switches to the empty-search layout, and a
 * failure while nothing is listed switches to the network error layout.
 */
package com.zallevex.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.handmark.pulltorefresh.library.mypull.PtrClassicFrameLayout;
import com.handmark.pulltorefresh.library.mypull.PtrDefaultHandler;
import com.handmark.pulltorefresh.library.mypull.PtrFrameLayout;
import com.daldavia.response.EntityBO;
import com.daldavia.response.ManorwineinfoMode;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.KeyBoardUtils;
import com.zallevex.Utils.LoadingView;
import com.zallevex.Utils.ScreenUtils;
import com.zallevex.Utils.SpacesItemDecoration;
import com.zallevex.view.adapter.recycler.CommonRcvAdapter;
import com.zallevex.view.adapter.ui.MainSearchItemUi;
import com.zallevex.view.adapter.util.AdapterItem;
import com.zallevex.view.view.TapBarLayout;

import java.util.ArrayList;
import java.util.List;

import net.ActionCallbackListener;

public class MainSearchActivity extends BaseActivity {

    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;
    @Bind(R.id.activity_main_search_recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.activity_main_search_input_top_tv)
    TextView searchInputTopTv;
    @Bind(R.id.activity_main_search_input_et)
    EditText searchInputEt;
    @Bind(R.id.activity_main_search_input_tv)
    TextView searchInputTv;
    @Bind(R.id.activity_main_search_load_finish)
    TextView loadFinishTv;
    @Bind(R.id.neterror)
    LinearLayout neterror;
    @Bind(R.id.viewEmptyButtonLayout)
    LinearLayout viewEmptyButtonLayout;
    @Bind(R.id.activity_main_search_input_layout)
    RelativeLayout inputLayout;
    @Bind(R.id.activity_main_search_recycler_Layout)
    PtrClassicFrameLayout recyclerLayout;

    /**
     * Runs the delayed refresh and load-more requests; onDestroy removes anything still queued.
     */
    Handler handler = new Handler();
    /**
     * Backing list shared with commonRcvAdapter; changes are reported through mAdapter, the
     * wrapper that is actually set on the RecyclerView.
     */
    private List<ManorwineinfoMode.ManorwineinfoEntity> lists;
    private RecyclerAdapterWithHF mAdapter;
    private CommonRcvAdapter<ManorwineinfoMode.ManorwineinfoEntity> commonRcvAdapter;

    public static void startActivity(Activity activity) {
        final Intent intent = new Intent(activity, MainSearchActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_search);
        ButterKnife.bind(this);
        bindTitleBar();
        searchInputEt.setOnKeyListener(onKeyListener);
        lists = new ArrayList<ManorwineinfoMode.ManorwineinfoEntity>();
        initRecyclerView();
    }

    private void initRecyclerView() {
        commonRcvAdapter = new CommonRcvAdapter<ManorwineinfoMode.ManorwineinfoEntity>(lists) {
            @NonNull
            @Override
            public AdapterItem<ManorwineinfoMode.ManorwineinfoEntity> getItemView(Object type) {
                return new MainSearchItemUi(MainSearchActivity.this);
            }

            @Override
            public Object getItemViewType(ManorwineinfoMode.ManorwineinfoEntity manorwineinfoEntity) {
                // Every item reports the same type, so getItemView always builds a
                // MainSearchItemUi.
                return "1";
            }
        };

        mAdapter = new RecyclerAdapterWithHF(commonRcvAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setAdapter(mAdapter);

        // Puts 3 dp of padding around the list and the same spacing between items through
        // SpacesItemDecoration.
        int dp = ScreenUtils.dip2px(this, 3);
        recyclerView.setPadding(dp, dp, dp, dp);
        final SpacesItemDecoration decoration = new SpacesItemDecoration(dp, false);
        recyclerView.addItemDecoration(decoration);

        recyclerLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh waits 2000 ms, then reloads from offset 0, and setData clears the old
                // items when that page arrives.
                handler.postDelayed(new Runnable() {//刷新后加载第一页数据
                    @Override
                    public void run() {
                        locBegin = 0;
                        request();
                    }
                }, 2000);
            }
        });

        recyclerLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                loadFinishTv.setVisibility(View.GONE);
                // Load more keeps the current offset. loadMoreComplete runs when the response
                // arrives.
                handler.postDelayed(new Runnable() {//加载下一页数据
                    @Override
                    public void run() {
                        request();
                    }
                }, 1000);
            }
        });

        recyclerView.addOnScrollListener(new ListViewScrollListener());//监听滑动状态
    }

    private class ListViewScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(final RecyclerView view, int scrollState) {
            super.onScrollStateChanged(view, scrollState);
            // More content lies below when extent plus offset falls short of the range; for
            // example 800 + 1000 < 2400, so the end-of-list text is hidden again once the user
            // scrolls away from the bottom.
            if (view.computeVerticalScrollExtent() + view.computeVerticalScrollOffset() < view.computeVerticalScrollRange()) {
                loadFinishTv.setVisibility(View.GONE);
            }
        }
    }


    private View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            boolean b = false;
            // Only Enter's key-down starts a search; other keys, and Enter with an empty keyword,
            // return false so the edit field handles them as usual.
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                //关闭软件盘
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                if (!TextUtils.isEmpty(searchInputEt.getText().toString())) {
                    b = true;
                    // A new keyword starts from offset 0 and opens the wait dialog, which each
                    // callback closes.
                    locBegin = 0;
                    LoadingView.startWaitDialog(MainSearchActivity.this);
                    request();
                }
            }
            return b;
        }
    };

    /**
     * Offset of the next page to request; read when a request is built, compared in onSuccess and
     * advanced in setData.
     */
    int locBegin = 0;

    public void request() {
        // Captures the offset being sent so onSuccess can tell whether a refresh or new search
        // reset locBegin while this request was in flight; for example, a load-more sent at 20 is
        // ignored once locBegin is 0 again.
        final int requestBegin = locBegin;
        // Asks for items from locBegin to locBegin + 10, passed as strings, with the current
        // keyword, or an empty one if the field is not bound.
        mPuhuiAppLication.getNetAppAction().allGoodList(this, locBegin + "", (locBegin + 10) + "", searchInputEt == null ? "" : searchInputEt.getText().toString(), new ActionCallbackListener() {//请求列表
            @Override
            public void onSuccess(EntityBO data) {
                if (requestBegin != locBegin) {
                    return;
                }
                recyclerLayout.refreshComplete();
                recyclerLayout.loadMoreComplete(true);
                LoadingView.finishWaitDialog();
                setData((ManorwineinfoMode) data);
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                LoadingView.finishWaitDialog();
                recyclerLayout.refreshComplete();
                recyclerLayout.loadMoreComplete(true);
                // After a failed page the items already shown stay on screen; the network error
                // layout replaces the list only when nothing is listed.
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
        }, ManorwineinfoMode.class);
        // Runs right after the call is issued and re-enables load-more for every first-page
        // request.
        if (locBegin == 0) {
            recyclerLayout.setLoadMoreEnable(true);//重置加载信息
        }
    }

    public void setData(ManorwineinfoMode entityBO) {
        // A first page replaces the list, so the old items are cleared and the adapter is notified
        // before the new page is checked.
        if (locBegin == 0) {
            lists.clear();
            mAdapter.notifyDataSetChanged();
            if (entityBO.getAllGoodListInfo() == null || entityBO.getAllGoodListInfo().size() == 0) {//数据为空设置空布局
                // No results on the first page shows the empty-search layout and returns, so the
                // end-of-list text stays hidden and locBegin stays 0.
                setEmptyViewButton(viewEmptyButtonLayout, recyclerLayout, R.drawable.empty_search_button, R.drawable.empty_search_img, null);
                return;
            } else if (recyclerLayout.getVisibility() == View.GONE) {//显示正常布局
                // Restores the list if an earlier empty or error layout had hidden it.
                setShowList(recyclerLayout, viewEmptyButtonLayout, neterror);
            }
        }
        if (entityBO.getAllGoodListInfo() == null || entityBO.getAllGoodListInfo().size() == 0) {//加载到底显示
            // An empty later page marks the end and leaves locBegin unchanged, so another
            // load-more asks for the same window again.
            loadFinishTv.setVisibility(View.VISIBLE);
        } else {
            lists.addAll(entityBO.getAllGoodListInfo());
            mAdapter.notifyDataSetChanged();
            // Example: with locBegin at 10 and 10 items received, locBegin becomes 20 and the next
            // request asks for 20 to 30.
            locBegin += entityBO.getAllGoodListInfo().size();
        }
    }

    @Override
    public void bindTitleBar() {
        mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
        mPublicTitleBarRoot.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                // Finishes the activity and hides the keyboard that the search field may have
                // opened.
                finish();
                KeyBoardUtils.closeKeyBord(searchInputEt, MainSearchActivity.this);
            }
        });
        mPublicTitleBarRoot.setTitleBarTitle("搜索");
        mPublicTitleBarRoot.buildFinish();
    }

    @OnClick(R.id.activity_main_search_input_tv)
    public void onClick() {
        searchInputTv.setVisibility(View.GONE);
        searchInputEt.setVisibility(View.VISIBLE);
        searchInputEt.setFocusable(true);
        searchInputEt.setFocusableInTouchMode(true);
        searchInputEt.requestFocus();
        KeyBoardUtils.openKeyBord(searchInputEt, this);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending refresh or load-more runnable so request does not run after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
