/*
 * Shows a paged, searchable two-column list of food goods, with pull-to-refresh, load-more and a
 * shopping-cart count badge. onCreate builds the list, shows a wait dialog and fires the first
 * request. request asks the server for the window starting at locBegin with the current
 * searchText, and setData appends the result and moves locBegin forward. Pull-to-refresh and an
 * Enter in the search box reset locBegin to 0 first, so their response replaces the list instead
 * of extending it. Delayed refresh and load-more work goes through one Handler whose pending
 * callbacks are cleared in onDestroy.
 */
package com.zallevex.view.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.daldavia.response.PublicResonseBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.Utils.SpacesItemDecoration;
import com.zallevex.view.adapter.ui.OrganicFoolAdapter;

import java.util.ArrayList;
import java.util.List;

import net.ActionCallbackListener;

import share.SharedPreUtils;

public class OrganicFoolActivity extends BaseActivity {

    @Bind(R.id.activity_organic_fool_recycler_frameLayout)
    PtrClassicFrameLayout recyclerFrameLayout;
    @Bind(R.id.neterror)
    LinearLayout neterror;
    @Bind(R.id.mPublicEmpty)
    LinearLayout mPublicEmpty;
    @Bind(R.id.search_title)
    View searchTitle;
    @Bind(R.id.search_title_tv)
    EditText searchTitleEt;
    @Bind(R.id.search_title_shop_car_num)
    TextView searchTitleShopCarNum;

    /**
     * Not bound by annotation; initRecyclerView looks it up with findViewById.
     */
    private RecyclerView recyclerView;

    private OrganicFoolAdapter adapter;

    /**
     * The one backing list shared with OrganicFoolAdapter; it is changed in place and followed by
     * notifyDataSetChanged on the header/footer wrapper.
     */
    private List<ManorwineinfoMode.ManorwineinfoEntity> lists;
    private RecyclerAdapterWithHF mAdapter;

    private int shopCardNum = 0;
    /**
     * Stays null until the first non-empty Enter, then is sent unchanged with every later refresh
     * and load-more request.
     */
    private String searchText;

    public static void startActivity(Activity mActivity) {
        Intent intent = new Intent(mActivity, OrganicFoolActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    public void bindTitleBar() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organic_fool);
        // Must run before initRecyclerView, which sets handlers on the bound recyclerFrameLayout.
        ButterKnife.bind(this);
        lists = new ArrayList<>();
        initRecyclerView();
        // The dialog is closed by setData or by either failure callback of request.
        LoadingView.startWaitDialog(OrganicFoolActivity.this);
        request();
        searchTitleEt.setOnKeyListener(onKeyListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart count is fetched on every resume, but only for logged-in users whose stored
        // type is "1".
        if (SharedPreUtils.getIsLogin(OrganicFoolActivity.this)) {
            if ("1".equals(SharedPreUtils.getUtype(OrganicFoolActivity.this)))
                getShopCardNum();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending refresh and load-more runnables so request is not called after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.activity_organic_fool_recycler);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setPadding(8, 8, 8, 8);
        adapter = new OrganicFoolAdapter(lists, this);
        mAdapter = new RecyclerAdapterWithHF(adapter);
        recyclerView.setAdapter(mAdapter);
        SpacesItemDecoration decoration = new SpacesItemDecoration(8, false);
        recyclerView.addItemDecoration(decoration);
        recyclerFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh waits 2000 ms, then resets locBegin to 0 so the response replaces the
                // list from the top.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        locBegin = 0;
                        request();
                    }
                }, 2000);
            }
        });
        recyclerFrameLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Load-more waits 1000 ms and keeps locBegin, so the request asks for the window
                // after the items already shown.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        request();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Created while the activity is constructed on the main thread, so posted runnables run on the
     * UI thread.
     */
    Handler handler = new Handler();

    /**
     * Offset of the next item to ask for; after a reset it equals the number of items loaded since
     * then.
     */
    int locBegin = 0;

    public void request() {
        // Snapshot of the offset: a response is ignored if locBegin changed meanwhile, for example
        // a search reset to 0 while a load-more from 20 was still pending.
        final int requestBegin = locBegin;
        // The window is passed as two strings, start and start + 10; with locBegin 20 they are
        // "20" and "30".
        mPuhuiAppLication.getNetAppAction().foodGoodList(this, locBegin + "", (locBegin + 10) + "", searchText, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                if (requestBegin != locBegin) {
                    return;
                }
                recyclerFrameLayout.refreshComplete();
                recyclerFrameLayout.loadMoreComplete(true);
                setData((ManorwineinfoMode) data);
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                LoadingView.finishWaitDialog();
                recyclerFrameLayout.refreshComplete();
                recyclerFrameLayout.loadMoreComplete(true);
                // The network-error view replaces the list only when nothing is loaded; otherwise
                // the current items stay on screen.
                if (lists == null || lists.size() == 0)
                    setEmptyView(neterror, recyclerFrameLayout);
            }

            @Override
            public void onAppFailure(String message) {
                LoadingView.finishWaitDialog();
                recyclerFrameLayout.refreshComplete();
                recyclerFrameLayout.loadMoreComplete(true);
                if (lists == null || lists.size() == 0)
                    setEmptyView(neterror, recyclerFrameLayout);
            }
        }, ManorwineinfoMode.class);
        // Loading more is switched back on each time a first-page request is sent, before its
        // response arrives.
        if (locBegin == 0)
            recyclerFrameLayout.setLoadMoreEnable(true);
    }

    public void setData(ManorwineinfoMode mode) {
        LoadingView.finishWaitDialog();
        // A first-page response clears the list; if it carries no goods, the empty view is shown
        // and nothing more is done.
        if (locBegin == 0) {
            lists.clear();
            mAdapter.notifyDataSetChanged();
            if (mode.getFoodGoodListInfo() == null || mode.getFoodGoodListInfo().size() == 0) {
                setEmptyView(mPublicEmpty, recyclerFrameLayout);
                return;
            } else {
                // Brings the list back if an earlier empty or error view hid it.
                if (recyclerFrameLayout.getVisibility() == View.GONE)
                    setShowList(recyclerFrameLayout, mPublicEmpty, neterror);
            }
        }
        // Appends and advances the offset: with locBegin 10 and 7 new goods, locBegin becomes 17.
        // An empty later page only shows a toast saying there are no more goods.
        if (mode.getFoodGoodListInfo() != null && mode.getFoodGoodListInfo().size() != 0) {
            lists.addAll(mode.getFoodGoodListInfo());
            mAdapter.notifyDataSetChanged();
            locBegin += mode.getFoodGoodListInfo().size();
        } else {
            showToast("没有更多商品");
        }
    }

    private View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the key-down of Enter starts a search; its key-up and all other keys return
            // false and pass through.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                // Empty text keeps the previous search and list, and the key falls through to
                // false.
                if (!TextUtils.isEmpty(searchTitleEt.getText().toString())) {
                    searchText = searchTitleEt.getText().toString();
                    locBegin = 0;
                    LoadingView.startWaitDialog(OrganicFoolActivity.this);
                    request();
                    return true;
                }
            }
            return false;
        }
    };

    public void getShopCardNum() {
        mPuhuiAppLication.getNetAppAction().shopcartnum(this, new ActionCallbackListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onSuccess(EntityBO data) {
                PublicResonseBO mode = (PublicResonseBO) data;
                // isDestroyed needs API 17, hence the TargetApi mark; a response that arrives
                // after destruction is dropped.
                if (isDestroyed())
                    return;
                // parseInt throws NumberFormatException if the returned count is not numeric.
                shopCardNum = Integer.parseInt(mode.getNum());
                // The badge is hidden when the count is zero or below, and shows the number
                // otherwise.
                searchTitleShopCarNum.setVisibility(shopCardNum > 0 ? View.VISIBLE : View.GONE);
                searchTitleShopCarNum.setText(shopCardNum + "");
            }

            @Override
            public void onFailure(String errorEvent, String message) {

            }

            @Override
            public void onAppFailure(String message) {

            }
        });
    }

    @OnClick({R.id.search_title_left_button, R.id.search_title_tv, R.id.search_title_right_button})
    public void onClick(View view) {
        // search_title_tv is wired to this method but has no case, so clicks on it do nothing
        // here.
        switch (view.getId()) {
            case R.id.search_title_left_button:
                finish();
                break;
            case R.id.search_title_right_button:
                // Logged-out users go to login; logged-in users open the cart only when their type
                // is "1", otherwise nothing happens.
                if (!SharedPreUtils.getIsLogin(OrganicFoolActivity.this)) {
                    LoginaActivity.startGoActivity(OrganicFoolActivity.this);
                } else {
                    if ("1".equals(SharedPreUtils.getUtype(OrganicFoolActivity.this)))
                        ShopCartActvity.startGoActivity(OrganicFoolActivity.this);
                }
                break;
        }
    }

}
