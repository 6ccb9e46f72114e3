/*
 * Shows a paged, searchable single-column list of wine entries, with pull-to-refresh, load-more,
 * empty and network-error states, plus a cart count badge. request asks the server for a window
 * starting at locBegin. setData appends the returned page and advances locBegin by its size, so
 * locBegin is the shared cursor that refresh, search and paging all read and reset. A search typed
 * in the title field is kept in searchText and sent with every later page, and the badge is
 * refreshed on each resume for logged-in users of type "1".
 */
package com.zallevex.view.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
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
import com.zallevex.Utils.ScreenUtils;
import com.zallevex.Utils.SpacesItemDecoration;
import com.zallevex.view.adapter.recycler.CommonRcvAdapter;
import com.zallevex.view.adapter.ui.SunWineItemUi;
import com.zallevex.view.adapter.util.AdapterItem;

import java.util.ArrayList;
import java.util.List;

import net.ActionCallbackListener;

import share.SharedPreUtils;

public class SunWineActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Filled by SunWineActivity$$ViewBinder during ButterKnife.bind, so these fields are null
     * before onCreate binds them and after onDestroy unbinds them.
     */
    @Bind(R.id.neterror)
    LinearLayout neterror;
    @Bind(R.id.mPublicEmpty)
    LinearLayout mPublicEmpty;
    @Bind(R.id.activity_public_activity_pull_recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.activity_public_activity_pull_recycler_Layout)
    PtrClassicFrameLayout recyclerLayout;
    private CommonRcvAdapter commonRcvAdapter;
    private RecyclerAdapterWithHF mAdapter;
    /**
     * Backing list handed to the adapter; it is changed in place and the wrapper adapter is
     * notified, so the list object itself is never replaced.
     */
    private List<ManorwineinfoMode.ManorwineinfoEntity> lists;

    @Bind(R.id.search_title)
    View searchTitle;
    @Bind(R.id.search_title_tv)
    EditText searchTitleEt;
    @Bind(R.id.search_title_shop_car_num)
    TextView searchTitleShopCarNum;

    public static void startToActivity(Activity activity) {
        Intent intent = new Intent(activity, SunWineActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);// 如果已经打开就置前不新打开
        activity.startActivity(intent);
    }

    /**
     * Null until the first non-empty search. Once set, it stays in effect for refresh, load-more
     * and retry, because clearing the field does not reset it.
     */
    private String searchText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_activity_pull);
        ButterKnife.bind(this);
        // This replaces the debouncing listener the binder put on neterror, so retry taps reach
        // onClick directly.
        neterror.setOnClickListener(this);
        // The list must exist before initRecyclerView hands it to the adapter, and the adapter
        // must exist before request, whose reply writes into it.
        lists = new ArrayList<>();
        initRecyclerView();
        LoadingView.startWaitDialog(this);
        request();
        searchTitleEt.setOnKeyListener(onKeyListener);
    }

    private View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Checking ACTION_DOWN fires the search once per Enter press instead of again on key
            // up.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                // Empty input leaves searchText and the list unchanged and returns false, so the
                // key event is not consumed.
                if (!TextUtils.isEmpty(searchTitleEt.getText().toString())) {
                    searchText = searchTitleEt.getText().toString();
                    // Resetting the cursor makes setData treat the reply as a first page and clear
                    // old results; it also makes any page reply still in flight stale.
                    locBegin = 0;
                    LoadingView.startWaitDialog(SunWineActivity.this);
                    request();
                    return true;
                }
            }
            return false;
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // The badge is fetched only for logged-in users whose type is "1", the same users the cart
        // button opens the cart for.
        if (SharedPreUtils.getIsLogin(this) && ("1").equals(SharedPreUtils.getUtype(this))) {
            getShopCardNum();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending delayed load-more so request does not run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }

    private void initRecyclerView() {

        // Every item maps to view type "1", so all rows use the same SunWineItemUi.
        commonRcvAdapter = new CommonRcvAdapter<ManorwineinfoMode.ManorwineinfoEntity>(lists) {
            @Override
            public Object getItemViewType(ManorwineinfoMode.ManorwineinfoEntity msg) {
                return "1";
            }

            @NonNull
            @Override
            public AdapterItem<ManorwineinfoMode.ManorwineinfoEntity> getItemView(Object type) {
                return new SunWineItemUi(SunWineActivity.this);
            }
        };
        // Changes are announced on this wrapper, not on commonRcvAdapter, because the RecyclerView
        // is attached to the wrapper.
        mAdapter = new RecyclerAdapterWithHF(commonRcvAdapter);
        // A staggered grid with one span lays the items out as a single vertical column.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(mAdapter);
        SpacesItemDecoration decoration = new SpacesItemDecoration(ScreenUtils.dip2px(this, 15), true);
        recyclerView.addItemDecoration(decoration);
        recyclerLayout.setLoadMoreEnable(true);

        recyclerLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh restarts from the first window without the wait dialog; setData
                // then clears and refills the list.
                locBegin = 0;
                request();
            }
        });


        recyclerLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // The next page is requested one second later through handler, so onDestroy can
                // cancel it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        request();
                    }
                }, 1000);
            }
        });

    }

    Handler handler = new Handler();
    /**
     * Offset of the next item to request; it grows by each page's size and returns to 0 on refresh
     * or search.
     */
    int locBegin = 0;
    int locEnd = 0;

    public void request() {
        // The offset at send time is kept so the reply can be matched against the cursor when it
        // arrives.
        final int requestBegin = locBegin;
        // The window is sent as string bounds locBegin and locBegin + 10; after two full pages
        // locBegin is 20 and the request asks for "20" to "30". searchText is null when no search
        // has been made.
        mPuhuiAppLication.getNetAppAction().manorwineList(this, locBegin + "", (locBegin + 10) + "", searchText, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                // A reply whose start no longer equals locBegin comes from a superseded request,
                // such as a page-two reply arriving after a new search reset the cursor to 0. It
                // is ignored without touching the list or the loading states.
                if (requestBegin != locBegin) {
                    return;
                }
                recyclerLayout.refreshComplete();
                recyclerLayout.loadMoreComplete(true);
                ManorwineinfoMode getBannerUrlInfo = (ManorwineinfoMode) data;
                setData(getBannerUrlInfo);
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                LoadingView.finishWaitDialog();
                recyclerLayout.refreshComplete();
                recyclerLayout.loadMoreComplete(true);
                // The error view replaces the list only when nothing is loaded yet; with items
                // shown, a failed page leaves them in place.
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
    }

    @Override
    public void bindTitleBar() {
    }

    int totalSize;

    public void setData(ManorwineinfoMode getBannerUrlInfo) {
        LoadingView.finishWaitDialog();
        // A first page replaces the old contents: the list is cleared and the adapter told at
        // once, before the empty check.
        if (locBegin == 0) {
            lists.clear();
            mAdapter.notifyDataSetChanged();
            if (getBannerUrlInfo.getManorwineListInfo() == null
                    || getBannerUrlInfo.getManorwineListInfo().size() == 0) {
                // An empty first page shows the empty view and returns early, so the "no more"
                // toast below is skipped.
                setEmptyView(mPublicEmpty, recyclerLayout);
                return;
            } else {
                // Brings the list back when an earlier empty or error state hid it.
                if (recyclerLayout.getVisibility() == View.GONE) {
                    setShowList(recyclerLayout, mPublicEmpty, neterror);
                }
            }
        }
        // Here an empty reply means a later page had nothing left; locBegin stays put, so the next
        // load-more asks for the same window.
        if (getBannerUrlInfo.getManorwineListInfo() == null
                || getBannerUrlInfo.getManorwineListInfo().size() == 0) {
            showToast("没有更多商品");
        } else {
            lists.addAll(getBannerUrlInfo.getManorwineListInfo());
            mAdapter.notifyDataSetChanged();
            // The cursor advances by the number of items actually received; a page of 7 after
            // offset 10 moves it to 17.
            locBegin += getBannerUrlInfo.getManorwineListInfo().size();
        }
    }

    @OnClick({R.id.search_title_left_button, R.id.search_title_right_button
            , R.id.search_title_tv, R.id.neterror})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_title_left_button:
                finish();
                break;
            case R.id.search_title_right_button://购物车
                // A user who is not logged in is sent to login; a logged-in user whose type is not
                // "1" gets no action.
                if (!SharedPreUtils.getIsLogin(this)) {
                    LoginaActivity.startGoActivity(this);
                } else if (("1").equals(SharedPreUtils.getUtype(this))) {
                    ShopCartActvity.startGoActivity(this);
                }
                break;
            // Retry keeps the current locBegin, so it repeats the window that failed.
            case R.id.neterror:
                LoadingView.startWaitDialog(this);
                request();
                break;
        }
    }

    private int shopCardNum = 0;

    public void getShopCardNum() {
        mPuhuiAppLication.getNetAppAction().shopcartnum(this, new ActionCallbackListener() {
            // isDestroyed needs API 17, hence the annotation; the check stops the badge from being
            // written after the activity is gone.
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onSuccess(EntityBO data) {
                PublicResonseBO getBannerUrlInfo = (PublicResonseBO) data;
                if (!isDestroyed()) {
                    // The count arrives as a string and the badge shows only above zero: "3" shows
                    // 3, "0" hides it.
                    shopCardNum = Integer.parseInt(getBannerUrlInfo.getNum());
                    searchTitleShopCarNum.setVisibility(shopCardNum > 0 ? View.VISIBLE : View.GONE);
                    searchTitleShopCarNum.setText(shopCardNum + "");
                }
            }

            // Failures leave the badge as it was.
            @Override
            public void onFailure(String errorEvent, String message) {
            }

            @Override
            public void onAppFailure(String message) {
            }
        });
    }
}
