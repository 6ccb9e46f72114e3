/*
 * Shows a searchable, paged list of membership consultants for the SearchType passed in the
 * launching Intent. onCreate reads that SearchType, builds the adapter and listeners, and sends
 * the first request. search() and load-more both go through requestHttp, whose replies feed
 * loadData. The fields locbegin, isRequest and requestSeq are shared by these paths: locbegin is
 * the next offset, isRequest blocks overlapping load-more calls, and requestSeq lets only the
 * newest reply take effect. Tapping a row opens DistriDetailActivity for that consultant.
 */
package com.zallevex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daldavia.response.EntityBO;
import com.daldavia.response.MembershipMode;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.app.bean.SearchType;
import com.zallevex.view.adapter.abs.CommonAdapter;
import com.zallevex.view.adapter.ui.SearchMemberShipItemUi;
import com.zallevex.view.adapter.util.AdapterItem;
import com.zallevex.view.view.PublicListView;
import com.zallevex.view.view.TapBarLayout;

import java.util.ArrayList;
import java.util.List;

import net.ActionCallbackListener;

public class MembershipActivity extends BaseSearchActivity{

    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;
    @Bind(R.id.country_lvcountry)
    PublicListView recyclerView;
    private String keyStr = "";
    /**
     * Rows behind the adapter; the adapter is built over this list, and loadData clears it when a
     * first page arrives.
     */
    List<MembershipMode.MembershipconsulatantinfoEntity> lists;
    /**
     * Offset of the next page; search() resets it to 0 and loadData advances it by the number of
     * rows each reply adds.
     */
    private int locbegin = 0;
    /**
     * Page size: each request asks for offsets locbegin up to locbegin + 20, and a shorter reply
     * ends paging.
     */
    private int httpDataSize = 20;
    private boolean isRequest;
    /**
     * Incremented for every request; each callback compares its captured number with this and
     * returns if a newer request has started since.
     */
    private int requestSeq;
    private int classType;
    private String api;
    private CommonAdapter commonAdapter;


    /**
     * The SearchType travels as a Parcelable under "classType", which onCreate reads back, so
     * every caller must supply it.
     */
    public static void startGoActivity(BaseActivity baseActivity, SearchType searchType) {
        Intent inte = new Intent(baseActivity, MembershipActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("classType", searchType);
        inte.putExtras(bundle);
        baseActivity.startActivity(inte);
    }

    private SearchType searchTypeClass;

    @Override
    public void bindTitleBar() {
        mPublicTitleBarRoot.setTitleBarTitle(searchTypeClass.getTitle());
        mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back).setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        }).buildFinish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        buidSearch();
        // Read before bindTitleBar and the first requestHttp, since both dereference
        // searchTypeClass.
        searchTypeClass = getIntent().getExtras().getParcelable("classType");
        search_hint_tv.setText(searchTypeClass.getHint());
        lists = new ArrayList<>();
        commonAdapter = new CommonAdapter<MembershipMode.MembershipconsulatantinfoEntity>(lists) {
            @NonNull
            @Override
            public AdapterItem<MembershipMode.MembershipconsulatantinfoEntity> getItemView(Object type) {
                return new SearchMemberShipItemUi(MembershipActivity.this);
            }
        };
        recyclerView.setLoadMoreDataListener(new PublicListView.loadMoreListener() {
            @Override
            public void loadMoreData() {
                // Skips load-more while a reply is pending, so the same offset is not requested
                // twice.
                if (!isRequest) {
                    requestHttp();
                }
            }
        });
        recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Positions outside the data rows, for example one equal to lists.size(), are
                // ignored rather than indexed.
                if (position >= 0 && position < lists.size()) {
                    MembershipMode.MembershipconsulatantinfoEntity manorwineEntity = lists.get(position);
                    DistriDetailActivity.startGoActivity(MembershipActivity.this, manorwineEntity.getMembershipconsulatantid(), searchTypeClass.getTitle(),searchTypeClass);
                }
            }
        });
        bindTitleBar();
        LoadingView.startWaitDialog(this);
        requestHttp();

    }


    @Override
    public void search(String key) {
        // Repeating the current keyword does nothing. While a request is running, the new keyword
        // is sent at once and the older reply is dropped.
        if(key.equals(keyStr)){
            return;
        }
        keyStr = key;
        locbegin = 0;
        requestHttp();
    }

    private void requestHttp() {
        isRequest = true;
        // Captured per request. For example, if search() runs while request 3 is pending,
        // requestSeq becomes 4 and request 3's reply returns early in every callback.
        final int seq = ++requestSeq;
        Class classMode = searchTypeClass.getModeClass();
        mPuhuiAppLication.getNetAppAction().searchSale(this, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                // Returning before isRequest is cleared leaves that flag to the newer request's
                // own callback.
                if (seq != requestSeq) return;
                LoadingView.finishWaitDialog();
                recyclerView.setFooterIsViewVisivle(false);
                isRequest = false;

                MembershipMode httpModeClass = (MembershipMode) data;
                loadData(httpModeClass.getMembershipconsulatantinfo());

            }

            @Override
            public void onFailure(String errorEvent, String message) {
                if (seq != requestSeq) return;
                recyclerView.setFooterIsViewVisivle(false);
                isRequest = false;
                LoadingView.finishWaitDialog();
            }

            @Override
            public void onAppFailure(String message) {
                if (seq != requestSeq) return;
                recyclerView.setFooterIsViewVisivle(false);
                isRequest = false;
                LoadingView.finishWaitDialog();
            }
        }, classMode, searchTypeClass.getApi(), keyStr, locbegin, httpDataSize + locbegin);
    }


    public void loadData(List<MembershipMode.MembershipconsulatantinfoEntity> list) {
        // A zero offset means a first page, so old rows are dropped and paging is switched back on
        // before the reply is judged.
        if (locbegin == 0) {
            lists.clear();
            recyclerView.setIsHaveMore(true);
            if (list == null || list.size() == 0) {
                // An empty first page swaps the list for the empty view and returns before the
                // adapter is touched.
                setEmptyView(findViewById(R.id.emptyView), recyclerView);
                return;
            } else {
                if (recyclerView.getVisibility() == View.GONE) {
                    setShowList(recyclerView, findViewById(R.id.emptyView), null);
                }
            }
        } else {
            if (list == null || list.size() == 0) {
                recyclerView.setIsHaveMore(false);
                return;
            }
        }
        // Example: pages of 20 and then 15 rows leave locbegin at 35 and turn load-more off after
        // the second page.
        if (list.size() < httpDataSize) {
            recyclerView.setIsHaveMore(false);
        }
        locbegin += list.size();
        // The adapter is attached only on the first non-empty page; later pages go through
        // addLists.
        if (recyclerView.getAdapter() == null) {
            lists.addAll(list);
            recyclerView.setAdapter(commonAdapter);
        } else {
            commonAdapter.addLists(list);
        }
    }

}
