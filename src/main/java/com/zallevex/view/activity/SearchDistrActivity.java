/*
 * Searches by keyword and shows the results in a paged list, fetching 20 entries per request
 * through the app's network action. The api, model class, title and hint come from the SearchType
 * in the launching Intent. onCreate binds views, builds the adapter and listeners, and then sends
 * the first request. search() restarts paging for a new key, and the load-more listener asks for
 * the next page. Each reply passes a requestSeq check before loadData replaces or extends lists
 * and advances locbegin; tapping a row opens the detail screen for that entry.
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
import com.daldavia.response.SearchDistriBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.app.bean.SearchType;
import com.zallevex.view.adapter.abs.CommonAdapter;
import com.zallevex.view.adapter.ui.SearchDripItemUi;
import com.zallevex.view.adapter.util.AdapterItem;
import com.zallevex.view.view.PublicListView;
import com.zallevex.view.view.TapBarLayout;

import java.util.ArrayList;
import java.util.List;

import net.ActionCallbackListener;
import net.NetAppAcitonImpl;

/*搜索经销商*/
public class SearchDistrActivity extends BaseSearchActivity {

    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;
    @Bind(R.id.country_lvcountry)
    PublicListView recyclerView;


    /**
     * Read from the launching Intent in onCreate; every request and the title bar read it, so it
     * must be set before bindTitleBar or requestHttp runs.
     */
    private SearchType searchTypeClass;


    private String api;
    private int classType;

    private String keyStr = "";


    /**
     * Offset of the next page for the current keyStr. It grows by the size of each non-empty
     * reply, and search resets it to 0, which makes loadData treat the next reply as a first page.
     */
    private int locbegin = 0;
    /**
     * Page size: each request asks for locbegin to locbegin + 20, and a reply shorter than this
     * marks the last page.
     */
    private int httpDataSize = 20;

    private CommonAdapter commonAdapter;
    /**
     * True while a request is in flight. Load-more does nothing until one of the callbacks clears
     * it.
     */
    private boolean isRequest;
    /**
     * Counts requests; each callback keeps the number it was made with and returns early unless it
     * still matches, so only the newest request touches the list, the dialog or isRequest.
     */
    private int requestSeq;

    List<SearchDistriBO.ServiceproviderinfoEntity> lists;
    /**
     * Stores the SearchType under the "classType" key that onCreate reads back; without this
     * bundle getExtras() returns null and onCreate cannot start.
     */
    public static void startGoActivity(BaseActivity mContext, SearchType classType) {
        Intent in = new Intent(mContext, SearchDistrActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("classType", classType);
        in.putExtras(bundle);
        mContext.startActivity(in);
    }

    @Override
    public void search(String key) {
        // A search while a request runs sends at once; the older reply is then dropped, so two
        // responses never land in one list with a shared offset.
        if (key.equals(keyStr)) {
            // Repeating the current key sends nothing, and since keyStr starts empty, an empty
            // first search is skipped too; key must not be null.
            return;
        }
        keyStr = key;
        // With the offset at 0, loadData clears the old results when this reply arrives instead of
        // appending to them.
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
        // Must follow setContentView so the generated binder can find both views that the later
        // calls use.
        ButterKnife.bind(this);
        buidSearch();
        // Must come before the hint, bindTitleBar and requestHttp, which all read searchTypeClass.
        searchTypeClass = getIntent().getExtras().getParcelable("classType");
        search_hint_tv.setText(searchTypeClass.getHint());
        lists = new ArrayList<>();
        commonAdapter = new CommonAdapter<SearchDistriBO.ServiceproviderinfoEntity>(lists) {
            @Override
            @NonNull
            public AdapterItem<SearchDistriBO.ServiceproviderinfoEntity> getItemView(Object type) {
                return new SearchDripItemUi(SearchDistrActivity.this);

            }
        };

        // Skipped while isRequest is set, so reaching the list end again cannot send a second
        // request for the same offset.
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
                // Positions outside the bounds of lists are ignored so lists.get cannot throw.
                if (position < 0 || position >= lists.size()) {
                    return;
                }
                SearchDistriBO.ServiceproviderinfoEntity entity = lists.get(position);
               DistriDetailActivity.startGoActivity(SearchDistrActivity.this,entity.getServiceproviderid(),
                       searchTypeClass.getTitle(),searchTypeClass);
            }
        });
        bindTitleBar();

        // Whichever callback answers the current request closes this dialog.
        LoadingView.startWaitDialog(this);
        requestHttp();

    }



    private void requestHttp() {
        // Only the current request's callbacks clear this; a stale reply leaves it set for the
        // newer request to clear.
        isRequest = true;

        Class classMode = searchTypeClass.getModeClass();

        NetAppAcitonImpl netAppAction = mPuhuiAppLication.getNetAppAction();
        // If a search starts while request 3 is out, it becomes request 4, and the late reply for
        // 3 sees 3 != 4 and is dropped.
        final int seq = ++requestSeq;
        ActionCallbackListener callback = new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO model) {
                if (seq != requestSeq) return;
                LoadingView.finishWaitDialog();
                isRequest = false;
                recyclerView.setFooterIsViewVisivle(false);
                // The cast holds only if the model class from searchTypeClass produces a
                // SearchDistriBO.
                SearchDistriBO model2 = (SearchDistriBO)model;
                loadData(model2.getServiceproviderinfo());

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
        // Asks for 0 to 20 on a first page, then 20 to 40 after a full page of 20.
        netAppAction.searchSale(this,callback,classMode,api, keyStr, locbegin, locbegin + httpDataSize);
    }


    /**
     * Merges one reply into the list; locbegin 0 marks a first page that replaces the old results,
     * and any other offset appends.
     */
    public void loadData(List<SearchDistriBO.ServiceproviderinfoEntity> list) {
        if (locbegin == 0) {
            lists.clear();
            recyclerView.setIsHaveMore(true);
            // An empty first page shows the empty view and leaves locbegin at 0, so a later
            // load-more asks for the first page again.
            if (list == null || list.size() == 0) {
                setEmptyView(findViewById(R.id.emptyView), recyclerView);
                return;
            }
            // A list left GONE is shown again in place of the empty view.
            if (recyclerView.getVisibility() == View.GONE) {
                setShowList(recyclerView, findViewById(R.id.emptyView), null);
            }
        } else if (list == null || list.size() == 0) {
            // An empty later page means the results ended on a page boundary, e.g. 40 items
            // fetched as two full pages.
            recyclerView.setIsHaveMore(false);
            return;
        }
        // A short page is the last one: 7 items after a full page of 20 give locbegin 27 and stop
        // load-more.
        if (list.size() < httpDataSize) {
            recyclerView.setIsHaveMore(false);
        }
        locbegin += list.size();
        // The adapter is attached on the first non-empty reply; items go straight into lists
        // before that and through addLists after it.
        if (recyclerView.getAdapter() == null) {
            lists.addAll(list);
            recyclerView.setAdapter(commonAdapter);

        } else {
            commonAdapter.addLists(list);
        }
    }

}
