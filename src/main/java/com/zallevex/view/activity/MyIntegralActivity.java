/*
 * Runs a points-mall screen that shows the member's point balance and a paged list of point goods
 * in a single-column recycler inside a pull-to-refresh frame. Every onResume resets the offset to
 * 0 and reloads. Pull-to-refresh does the same after a 2 s delay, and load-more asks for the next
 * page after 1 s. All three end in request(), whose success reply goes to setData. locBegin is the
 * offset these paths share, and the Handler holding the delayed runs is cleared in onDestroy.
 */
package com.zallevex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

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
import com.zallevex.view.adapter.ui.MyIntegralItemUi;
import com.zallevex.view.adapter.util.AdapterItem;
import com.zallevex.view.view.TapBarLayout;

import java.util.ArrayList;
import java.util.List;

import net.ActionCallbackListener;

import share.SharedPreUtils;

/**
 * 积分商城
 */

public class MyIntegralActivity extends BaseActivity {

    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;
    @Bind(R.id.neterror)
    LinearLayout neterror;
    @Bind(R.id.mPublicEmpty)
    LinearLayout mPublicEmpty;
    @Bind(R.id.activity_integral_load_finish)
    TextView loadFinishTv;
    @Bind(R.id.activity_integral_recyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.activity_integral_recycler_Layout)
    PtrClassicFrameLayout recyclerLayout;
    /**
     * Wraps commonRcvAdapter and is the adapter the recycler holds, so change notices are sent to
     * it.
     */
    private RecyclerAdapterWithHF mAdapter;
    private CommonRcvAdapter<ManorwineinfoMode.ManorwineinfoEntity> commonRcvAdapter;
    private List<ManorwineinfoMode.ManorwineinfoEntity> lists;
    @Bind(R.id.activity_my_integral_tv)
    TextView myIntegralTv;

    /**
     * Returns the balance last shown; it is null until the first successful reply.
     */
    public String getMyIntegral() {
        return myIntegral;
    }

    private String myIntegral;
    /**
     * Created on the thread that builds the activity, so the delayed refresh and load-more runs
     * execute there and can touch views.
     */
    Handler handler = new Handler();
    /**
     * Offset of the next page; it is reset to 0 for a reload and advanced by setData.
     */
    int locBegin = 0;

    public static void startGoActivity(BaseActivity baseActivity) {
        Intent intent = new Intent(baseActivity, MyIntegralActivity.class);
        baseActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_intergra);
        ButterKnife.bind(this);
        bindTitleBar();
        lists = new ArrayList<ManorwineinfoMode.ManorwineinfoEntity>();
        initRecyclerView();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The cart badge is refreshed only for logged-in users whose stored type is "1", the same
        // users the cart button opens the cart for.
        if (isLogin()&&"1".equals(SharedPreUtils.getUtype(MyIntegralActivity.this))){
            getShopCardNum();
        }
        LoadingView.startWaitDialog(this);
        // Resetting the offset makes the reply a first page, so setData replaces the list instead
        // of appending to it.
        locBegin = 0;
        request();
    }

    @Override
    protected void onDestroy() {
        // Removes every pending delayed refresh or load-more run, so none calls request() after
        // the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initRecyclerView() {
        commonRcvAdapter = new CommonRcvAdapter<ManorwineinfoMode.ManorwineinfoEntity>(lists) {
            @Override
            public Object getItemViewType(ManorwineinfoMode.ManorwineinfoEntity publicfacilitydeploymentinfoBean) {
                // All rows share one view type, so only one kind of MyIntegralItemUi is created.
                return "1";
            }

            @NonNull
            @Override
            public AdapterItem<ManorwineinfoMode.ManorwineinfoEntity> getItemView(Object type) {
                return new MyIntegralItemUi(MyIntegralActivity.this);
            }
        };
        mAdapter = new RecyclerAdapterWithHF(commonRcvAdapter);
        // One span in a vertical staggered grid lays the items out as a plain single-column list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(mAdapter);
        SpacesItemDecoration decoration = new SpacesItemDecoration(ScreenUtils.dip2px(this, 15), true);
        recyclerView.addItemDecoration(decoration);
        recyclerLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The reload starts 2000 ms after the pull; locBegin is reset inside the run, so
                // the offset changes only when the request is sent.
                handler.postDelayed(new Runnable() {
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
                // Hides the end-of-list text before the next page is requested; setData shows it
                // again if that page comes back empty.
                loadFinishTv.setVisibility(View.GONE);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        request();
                    }
                }, 1000);
            }
        });
        recyclerView.addOnScrollListener(new ListViewScrollListener());
    }

    @Override
    public void bindTitleBar() {
        mPublicTitleBarRoot.setTitleBarTitle("积分商城");
        mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back).setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        mPublicTitleBarRoot.setRightLinearLayoutListener(new TapBarLayout.RightOnClickListener() {
            @Override
            public void onClick() {
                // Logged-out users go to login, logged-in users of type "1" go to the cart, and
                // other users get no action.
                if (!isLogin()){
                    LoginaActivity.startGoActivity(MyIntegralActivity.this);
                }else if("1".equals(SharedPreUtils.getUtype(MyIntegralActivity.this))){
                    ShopCartActvity.startGoActivity(MyIntegralActivity.this);
                }
            }
        });
        mPublicTitleBarRoot.setChardImage(0);
        mPublicTitleBarRoot.buildFinish();
    }


    public void request() {
        // Captures the offset this request was sent for. For example, if a refresh resets locBegin
        // to 0 while the page at 10 is pending, that reply sees 10 != 0 and returns without
        // touching the list.
        final int requestBegin = locBegin;
        // Start and end are sent as strings 10 apart; with locBegin 20 they are "20" and "30".
        mPuhuiAppLication.getNetAppAction().pointGoodList(MyIntegralActivity.this, locBegin + "", (locBegin + 10) + "", new ActionCallbackListener() {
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
                recyclerLayout.refreshComplete();
                recyclerLayout.loadMoreComplete(true);
                LoadingView.finishWaitDialog();
                // The network-error layout replaces the list only when no rows are shown yet;
                // otherwise the current rows stay on screen.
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
        // Runs after pointGoodList returns, not from a callback, and turns load-more back on for
        // every first-page request.
        if (locBegin == 0){
            recyclerLayout.setLoadMoreEnable(true);
        }
    }

    public void setData(ManorwineinfoMode mode) {
        // An empty or missing balance is shown as "0".
        myIntegral = TextUtils.isEmpty(mode.getMemPoint()) ? "0" : mode.getMemPoint();
        myIntegralTv.setText("我的积分：" + myIntegral);
        if (locBegin == 0) {
            lists.clear();
            mAdapter.notifyDataSetChanged();
            // An empty first page shows the empty layout and returns before anything is appended.
            if (mode.getPointGoodListInfo() == null || mode.getPointGoodListInfo().size() == 0) {
                setEmptyView(mPublicEmpty, recyclerLayout);
                return;
            } else {
                if (recyclerLayout.getVisibility() == View.GONE) {
                    setShowList(recyclerLayout, mPublicEmpty, neterror);
                }
            }
        }
        // On later pages, an empty reply shows the end-of-list text and leaves locBegin as it is.
        // Otherwise the offset grows by the page size, so 10 rows and then 4 rows move locBegin
        // from 0 to 10 to 14.
        if (mode.getPointGoodListInfo() == null || mode.getPointGoodListInfo().size() == 0) {
            loadFinishTv.setVisibility(View.VISIBLE);
        } else {
            lists.addAll(mode.getPointGoodListInfo());
            mAdapter.notifyDataSetChanged();
            locBegin += mode.getPointGoodListInfo().size();
        }
    }

    private class ListViewScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // extent + offset < range means the view is not scrolled to the bottom; for example,
            // 800 + 100 < 1200 hides the end-of-list text.
            if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() < recyclerView.computeVerticalScrollRange()) {
                loadFinishTv.setVisibility(View.GONE);
            }
        }
    }

    public void getShopCardNum() {
        // Failures are ignored, so the badge keeps its previous value.
        mPuhuiAppLication.getNetAppAction().shopcartnum(this, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                PublicResonseBO mode = (PublicResonseBO) data;
                mPublicTitleBarRoot.setShopCardNum(mode.getNum());
            }

            @Override
            public void onFailure(String errorEvent, String message) {
            }

            @Override
            public void onAppFailure(String message) {
            }
        });
    }

}
