/*
 * Shows keyword search results in a list that loads 20 entries per request through the app's
 * network action, driven by the SearchType carried in the Intent for the api, model class, title
 * and hint. onCreate binds the views, builds the adapter and listeners, then sends the first
 * request. search() restarts paging for a new key, and the load-more listener asks for the next
 * page. Each reply must match requestSeq before loadData replaces or extends lists and advances
 * locbegin. Tapping a row opens the detail screen with that entry's id and the search title.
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
import com.daldavia.response.SearchVipBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.app.bean.SearchType;
import com.zallevex.view.adapter.abs.CommonAdapter;
import com.zallevex.view.adapter.ui.SearchVipItemUi;
import com.zallevex.view.adapter.util.AdapterItem;
import com.zallevex.view.view.PublicListView;
import com.zallevex.view.view.TapBarLayout;

import java.util.ArrayList;
import java.util.List;

import net.ActionCallbackListener;
import net.NetAppAcitonImpl;

public class SearchVipActivity extends BaseSearchActivity {

    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;
    @Bind(R.id.country_lvcountry)
    PublicListView recyclerView;


    /**
     * Read from the Intent in onCreate; the title bar and every request depend on it being set
     * first.
     */
    private SearchType searchTypeClass;


    private String api;

    private int classType;

    private String keyStr = "";


    /**
     * Offset of the next page for keyStr: it grows by each non-empty reply's size, and search
     * resets it to 0 so the next reply replaces the list.
     */
    private int locbegin = 0;
    /**
     * Page size; a shorter reply is treated as the last page.
     */
    private int httpDataSize = 20;

    private CommonAdapter commonAdapter;
    /**
     * True while a request is in flight. Load-more is ignored until a callback clears it.
     */
    private boolean isRequest;
    /**
     * Numbers requests so callbacks of an outdated request return without changing anything.
     */
    private int requestSeq;

    List<SearchVipBO.MemberinfoEntity> lists;


    /**
     * Stores the SearchType under the "classType" key onCreate reads; without extras getExtras()
     * returns null and onCreate cannot proceed.
     */
    public static void startGoActivity(BaseActivity mContext, SearchType classType) {
        Intent in = new Intent(mContext, SearchVipActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("classType", classType);
        in.putExtras(bundle);
        mContext.startActivity(in);
    }

    @Override
    public void search(String key) {
        // A search during a running request sends at once and the older reply is dropped, so two
        // responses never mix into one list and offset.
        if (key.equals(keyStr)) {
            // A repeated key sends nothing, and because keyStr starts empty, an empty first search
            // is skipped; key must not be null.
            return;
        }
        keyStr = key;
        // Offset 0 makes loadData drop the previous results when the reply arrives.
        locbegin = 0;
        requestHttp();

    }

    @Override
    public void bindTitleBar() {
        mPublicTitleBarRoot.setTitleBarTitle(searchTypeClass.getTitle());
        mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
        mPublicTitleBarRoot.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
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
        setContentView(R.layout.activity_search);
        // Must follow setContentView so the binder can find the title bar and list.
        ButterKnife.bind(this);
        buidSearch();
        // Needed before the hint, bindTitleBar and requestHttp, which all read it.
        searchTypeClass = getIntent().getExtras().getParcelable("classType");
        search_hint_tv.setText(searchTypeClass.getHint());
        lists = new ArrayList<>();
        commonAdapter = new CommonAdapter<SearchVipBO.MemberinfoEntity>(lists) {
            @Override
            @NonNull
            public AdapterItem<SearchVipBO.MemberinfoEntity> getItemView(Object type) {
                return new SearchVipItemUi(SearchVipActivity.this,true);

            }
        };

        // Does nothing while isRequest is set, so only one page request is out at a time from
        // scrolling.
        recyclerView.setLoadMoreDataListener(new PublicListView.loadMoreListener() {
            @Override
            public void loadMoreData() {
                if (!isRequest) {
                    requestHttp();
                }
            }
        });
        recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions outside lists are ignored so lists.get cannot throw.
                if (position < 0 || position >= lists.size()) {
                    return;
                }
                SearchVipBO.MemberinfoEntity entity = lists.get(position);
              VipDetailActivity.startGoActivity(SearchVipActivity.this,entity.getMemberid(),
                      searchTypeClass.getTitle());
            }
        });
        bindTitleBar();

        // Closed by the callback that answers the current request.
        LoadingView.startWaitDialog(this);
        requestHttp();

    }


    private void requestHttp() {
        // Cleared only by the current request's callbacks; a stale reply leaves it for the newer
        // one.
        isRequest = true;

        Class classMode = searchTypeClass.getModeClass();

        NetAppAcitonImpl netAppAction = mPuhuiAppLication.getNetAppAction();
        // With request 4 sent while 3 is pending, the reply for 3 fails the check and is
        // discarded.
        final int seq = ++requestSeq;
        ActionCallbackListener callback = new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO model) {
                if (seq != requestSeq) return;
                LoadingView.finishWaitDialog();
                isRequest = false;
                recyclerView.setFooterIsViewVisivle(false);
                // The cast holds only if the model class from searchTypeClass yields a
                // SearchVipBO.
                SearchVipBO model2 = (SearchVipBO)model;
                loadData(model2.getMemberinfo());

            }

            @Override
            public void onFailure(String errorEvent, String message) {
                if (seq != requestSeq) return;
                isRequest = false;
                recyclerView.setFooterIsViewVisivle(false);
                LoadingView.finishWaitDialog();
            }


            @Override
            public void onAppFailure(String message) {
                if (seq != requestSeq) return;
                LoadingView.finishWaitDialog();
                recyclerView.setFooterIsViewVisivle(false);
                isRequest = false;
            }
        };
        String api = searchTypeClass.getApi();
        // Asks for 0 to 20 first, then 20 to 40 once a full page has arrived.
        netAppAction.searchSale(this,callback,classMode,api, keyStr, locbegin, locbegin + httpDataSize);
    }


    /**
     * Adds one reply: locbegin 0 means a first page that replaces the list, anything else appends.
     */
    public void loadData(List<SearchVipBO.MemberinfoEntity> list) {
        if (locbegin == 0) {
            lists.clear();
            // An empty first page shows the empty view, keeps locbegin at 0 and leaves the
            // have-more flag as it was, since the reset to true comes later.
            if (list == null || list.size() == 0) {
                setEmptyView(findViewById(R.id.emptyView), recyclerView);
                return;
            }
            // A list left GONE is shown again in place of the empty view.
            if (recyclerView.getVisibility() == View.GONE) {
                setShowList(recyclerView, findViewById(R.id.emptyView), null);
            }
            recyclerView.setIsHaveMore(true);
        } else if (list == null || list.size() == 0) {
            // An empty later page means the total was an exact multiple of 20.
            recyclerView.setIsHaveMore(false);
            return;
        }
        // A short page ends paging: 20 then 13 items give locbegin 33 and stop load-more.
        if (list.size() < httpDataSize) {
            recyclerView.setIsHaveMore(false);
        }
        locbegin += list.size();
        // Before the adapter is attached, the first non-empty reply goes into lists directly;
        // later replies use addLists.
        if (recyclerView.getAdapter() == null) {
            lists.addAll(list);
            recyclerView.setAdapter(commonAdapter);

        } else {
            commonAdapter.addLists(list);
        }
    }

}
