/*
 * Pages keyword search results into a list, 20 entries per request, through the app's network
 * action, using the api, model class, title and hint of the SearchType passed in the Intent.
 * onCreate sets up views, adapter and listeners and sends the first request. search() starts over
 * for a new key, and the load-more listener fetches the next page. Callbacks drop stale replies by
 * comparing requestSeq before loadData replaces or extends lists and moves locbegin. Tapping a row
 * opens the detail screen for that entry's id.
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
import com.daldavia.response.SearchManagerBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.app.bean.SearchType;
import com.zallevex.view.adapter.abs.CommonAdapter;
import com.zallevex.view.adapter.ui.SearchSaleItemUi;
import com.zallevex.view.adapter.util.AdapterItem;
import com.zallevex.view.view.PublicListView;
import com.zallevex.view.view.TapBarLayout;

import java.util.ArrayList;
import java.util.List;

import net.ActionCallbackListener;
import net.NetAppAcitonImpl;

public class SearchSaleActivity extends BaseSearchActivity {


    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;
    @Bind(R.id.country_lvcountry)
    PublicListView recyclerView;


    /**
     * Set from the Intent in onCreate; the title bar and every request read it, so it must be set
     * first.
     */
    private SearchType searchTypeClass;


    private String api;
    private int classType;


    /**
     * Offset of the next page for keyStr: it grows by each non-empty reply's size, and search
     * resets it to 0 so the next reply replaces the list.
     */
    private int locbegin = 0;
    /**
     * Page size; a reply smaller than this is taken as the last page.
     */
    private int httpDataSize = 20;

    private CommonAdapter commonAdapter;
    /**
     * True while a request is in flight. Load-more is ignored until a callback clears it.
     */
    private boolean isRequest;
    /**
     * Numbers each request; a callback whose number is no longer current returns without touching
     * the list, dialog or isRequest.
     */
    private int requestSeq;
    List<SearchManagerBO.SeniormanagerinfoEntity> lists;
    private String keyStr = "";

    /**
     * onCreate reads the SearchType back from the "classType" extra, so this bundle is what lets
     * it start; without extras getExtras() returns null.
     */
    public static void startGoActivity(BaseActivity mContext, SearchType classType) {
        Intent in = new Intent(mContext, SearchSaleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("classType", classType);
        in.putExtras(bundle);
        mContext.startActivity(in);
    }

    @Override
    public void search(String key) {
        // A search during a running request sends at once and the older reply is dropped, so two
        // responses never share one list and offset.
        if (key.equals(keyStr)) {
            // The same key as the current one sends nothing; keyStr starts empty, so an empty
            // first search is skipped as well. key must not be null.
            return;
        }
        keyStr = key;
        // Back at offset 0, loadData clears the previous results when this reply lands.
        locbegin = 0;
        requestHttp();

    }

    @Override
    public void bindTitleBar() {
        mPublicTitleBarRoot.setTitleBarTitle(searchTypeClass.getTitle());
        mPublicTitleBarRoot.setLeftImageResouse(com.zallevex.R.drawable.ic_title_back);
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
        // Needs setContentView first so both views can be found.
        ButterKnife.bind(this);
        buidSearch();
        // Must precede the hint, bindTitleBar and requestHttp, which all read it.
        searchTypeClass = getIntent().getExtras().getParcelable("classType");
        search_hint_tv.setText(searchTypeClass.getHint());
        lists = new ArrayList<>();
        commonAdapter = new CommonAdapter<SearchManagerBO.SeniormanagerinfoEntity>(lists) {
            @Override
            @NonNull
            public AdapterItem<SearchManagerBO.SeniormanagerinfoEntity> getItemView(Object type) {
                return new SearchSaleItemUi(SearchSaleActivity.this);

            }
        };

        // Ignored while isRequest is set, so reaching the end repeatedly cannot send duplicate
        // requests for one offset.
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
                // A position outside lists is ignored so lists.get cannot throw.
                if (position < 0 || position >= lists.size()) {
                    return;
                }
                SearchManagerBO.SeniormanagerinfoEntity entity = lists.get(position);
                SaleDetailActivity.startGoActivity(SearchSaleActivity.this,searchTypeClass.getTitle(),entity.getSeniormanagerid());
            }
        });
        bindTitleBar();

        // Closed by whichever callback answers the current request.
        LoadingView.startWaitDialog(this);
        requestHttp();

    }

    private void requestHttp() {
        // Only the current request's callbacks clear this; a stale reply leaves it set for the
        // newer request.
        isRequest = true;

        Class classMode = searchTypeClass.getModeClass();

        NetAppAcitonImpl netAppAction = mPuhuiAppLication.getNetAppAction();
        // A request 4 sent while 3 is still out makes the reply for 3 fail the seq check and be
        // dropped.
        final int seq = ++requestSeq;
        ActionCallbackListener callback = new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO model) {
                if (seq != requestSeq) return;
                LoadingView.finishWaitDialog();
                isRequest = false;
                recyclerView.setFooterIsViewVisivle(false);
                // Holds only if the model class taken from searchTypeClass yields a
                // SearchManagerBO.
                SearchManagerBO model2 = (SearchManagerBO) model;
                loadData(model2.getSeniormanagerinfo());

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
        // First page asks for 0 to 20; after 20 items it asks for 20 to 40.
        netAppAction.searchSale(this, callback, classMode, api, keyStr, locbegin, locbegin + httpDataSize);
    }


    /**
     * Adds one reply: with locbegin 0 it replaces the list and re-enables load-more, otherwise it
     * appends.
     */
    public void loadData(List<SearchManagerBO.SeniormanagerinfoEntity> list) {
        if (locbegin == 0) {
            lists.clear();
            recyclerView.setIsHaveMore(true);
            // An empty first page shows the empty view and keeps locbegin at 0, so load-more would
            // ask for the first page again.
            if (list == null || list.size() == 0) {
                setEmptyView(findViewById(R.id.emptyView), recyclerView);
                return;
            }
            // A list left GONE is shown again in place of the empty view.
            if (recyclerView.getVisibility() == View.GONE) {
                setShowList(recyclerView, findViewById(R.id.emptyView), null);
            }
        } else if (list == null || list.size() == 0) {
            // An empty later page means the total was an exact multiple of 20.
            recyclerView.setIsHaveMore(false);
            return;
        }
        // A short page ends paging: 20 then 5 items give locbegin 25 and no more load-more.
        if (list.size() < httpDataSize) {
            recyclerView.setIsHaveMore(false);
        }
        locbegin += list.size();
        // The first non-empty reply goes straight into lists before the adapter is attached; later
        // replies go through addLists.
        if (recyclerView.getAdapter() == null) {
            lists.addAll(list);
            recyclerView.setAdapter(commonAdapter);

        } else {
            commonAdapter.addLists(list);
        }
    }


}
