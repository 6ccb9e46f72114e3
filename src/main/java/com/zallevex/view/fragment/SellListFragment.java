/*
 * Shows a paged list of sell records, filtered by keyword or by time, and opens a detail screen
 * when a row is tapped. requestHttp asks for the window from locbegin to locbegin plus
 * httpDataSize, choosing one of two endpoints by the stored user type. loadData shows the reply,
 * advances locbegin and tells the list whether more pages exist. search and searchTime reset the
 * offset and fetch again. requestSeq lets only the newest request's callbacks change state, and
 * isRequest stops load-more from overlapping a pending request. onCreateView creates the list and
 * adapter and sends the first request, so it must run before the other methods.
 */
package com.zallevex.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.daldavia.response.EntityBO;
import com.daldavia.response.SellDetailBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.view.activity.SellDetailActivity;
import com.zallevex.view.adapter.abs.CommonAdapter;
import com.zallevex.view.adapter.ui.SellListItemUi;
import com.zallevex.view.adapter.util.AdapterItem;
import com.zallevex.view.view.PublicListView;

import java.util.ArrayList;

import net.ActionCallbackListener;

import share.SharedPreUtils;

public class SellListFragment extends BaseKufangFragment {
    /**
     * True while a request is in flight. It blocks load-more, and every callback clears it.
     */
    private boolean isRequest;
    /**
     * keyStr starts as null, so the first search with any non-null key passes the equality check
     * in search.
     */
    private String keyStr, searchTime;
    /**
     * Offset of the next page. It advances by the number of rows actually received, not by
     * httpDataSize.
     */
    private int locbegin = 0;
    /**
     * Incremented for every request. Each callback compares its captured value with this and
     * returns early once a newer request has been sent.
     */
    private int requestSeq = 0;
    /**
     * Page size; a reply shorter than this marks the end of the data.
     */
    private int httpDataSize = 20;
    /**
     * Sent as a string. It starts as the tab's titleType and becomes 3 for a time search.
     */
    private int requestType = 1;
    private int titleType;
    public static final String typeSign = "buttonType";
    private View emptyiew;
    PublicListView listView;

    private ArrayList<SellDetailBO.SellDetailInfoEntity> lists;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_todo, null);
        // Throws NullPointerException when no arguments were set, since getArguments then returns
        // null. A missing key defaults to 1.
        titleType = getArguments().getInt(typeSign, 1);
        requestType = titleType;
        emptyiew = view.findViewById(R.id.emptyView);
        listView = (PublicListView) view.findViewById(R.id.fragmentTodoListView);
        lists = new ArrayList<>();
        commonAdapter = new CommonAdapter<SellDetailBO.SellDetailInfoEntity>(lists) {
            @NonNull
            @Override
            public AdapterItem<SellDetailBO.SellDetailInfoEntity> getItemView(Object type) {
                // Every row uses the same item UI, built with this tab's titleType.
                return new SellListItemUi(getContext(), titleType);
            }
        };
        listView.setAdapter(commonAdapter);
        listView.setLoadMoreDataListener(new PublicListView.loadMoreListener() {
            @Override
            public void loadMoreData() {
                // Ignores scroll-triggered loads while a request is pending, so the same window is
                // not fetched twice.
                if (!isRequest) {
                    isRequest = true;
                    requestHttp();
                }
            }
        });
        listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the current keyword, time filter and request type along with the tapped
                // record.
                SellDetailActivity.startActivity((BaseActivity) getActivity(), keyStr, searchTime, requestType, lists.get(position));
            }
        });
        // The first page is requested at once, with keyStr and searchTime still unset.
        requestHttp();
        return view;
    }

    @Override
    public void search(String key) {
        // A repeated key is ignored; a search while a request is in flight sends at once and the
        // older reply is dropped. A keyword search also clears the time filter.
        if (!key.equals(keyStr)) {
            keyStr = key;
            requestType = titleType;
            searchTime = "";
            this.locbegin = 0;
            // Re-enables load-more, which an earlier short page may have turned off.
            listView.setIsHaveMore(true);
            requestHttp();
        }
    }


    /**
     * Like search, this does not check isRequest; it always restarts at offset 0 with type 3.
     */
    public void searchTime(String key) {
        this.locbegin = 0;
        requestType = 3;
        this.searchTime = key;
        listView.setIsHaveMore(true);
        requestHttp();
    }

    private void requestHttp() {
        isRequest = true;
        // Each call captures its own sequence number. For example, a search that sends request 5
        // while request 4 is pending makes request 4's callbacks return before they touch the list
        // or isRequest.
        final int seq = ++requestSeq;
        // The stored user type picks the endpoint, and also which list field of the reply is read.
        if ("3".equals(SharedPreUtils.getUtype(getActivity()))) {
            ((BaseActivity) getActivity()).mPuhuiAppLication.getNetAppAction().getPerformanceList(getActivity(), "" + locbegin, ""
                    + (locbegin + httpDataSize), keyStr,
                    searchTime, "" + requestType, new ActionCallbackListener() {
                        @Override
                        public void onSuccess(EntityBO data) {
                            // A stale reply returns before clearing isRequest, so the flag stays
                            // set until the newer request's own callback runs.
                            if (seq != requestSeq) return;
                            LoadingView.finishWaitDialog();
                            listView.setFooterIsViewVisivle(false);
                            isRequest = false;
                            loadData((ArrayList<SellDetailBO.SellDetailInfoEntity>) ((SellDetailBO) data).getCounselorListInfo());
                        }

                        @Override
                        public void onFailure(String errorEvent, String message) {
                            if (seq != requestSeq) return;
                            LoadingView.finishWaitDialog();
                            listView.setFooterIsViewVisivle(false);
                            // locbegin is left unchanged on failure, so the next load-more asks
                            // for the same window again.
                            isRequest = false;
                        }

                        @Override
                        public void onAppFailure(String message) {
                            if (seq != requestSeq) return;
                            LoadingView.finishWaitDialog();
                            listView.setFooterIsViewVisivle(false);
                            isRequest = false;
                        }
                    }, SellDetailBO.class);
        } else {
            ((BaseActivity) getActivity()).mPuhuiAppLication.getNetAppAction().getPerformanceBookList(getActivity(), SharedPreUtils.getUid(getActivity()),SharedPreUtils.getUtype(getActivity()), ""
                            + locbegin, "" + (locbegin + httpDataSize), keyStr,
                    searchTime, "" + requestType, new ActionCallbackListener() {
                        @Override
                        public void onSuccess(EntityBO data) {
                            if (seq != requestSeq) return;
                            listView.setFooterIsViewVisivle(false);
                            isRequest = false;
                            // This branch reads the member book list, where the other branch reads
                            // the counselor list.
                            loadData((ArrayList<SellDetailBO.SellDetailInfoEntity>) ((SellDetailBO) data).getMemBookListInfo());
                        }

                        @Override
                        public void onFailure(String errorEvent, String message) {
                            if (seq != requestSeq) return;
                            listView.setFooterIsViewVisivle(false);
                            isRequest = false;
                        }

                        @Override
                        public void onAppFailure(String message) {
                            if (seq != requestSeq) return;
                            listView.setFooterIsViewVisivle(false);
                            isRequest = false;
                        }
                    }, SellDetailBO.class);
        }
    }

    public void loadData(ArrayList<SellDetailBO.SellDetailInfoEntity> data) {
        // A zero offset means a fresh query, so old rows are cleared first. An empty first page
        // hands the empty view to setEmptyView and leaves locbegin at 0.
        if (locbegin == 0) {
            lists.clear();
            if (data == null || data.size() == 0) {
                setEmptyView(emptyiew, listView);
                return;
            }

            // When an earlier empty result has hidden the list, this brings it back with the roles
            // of the two views swapped.
            if (listView.getVisibility() == View.GONE)
                setEmptyView(listView, emptyiew);
        } else {
            if (data == null || data.size() == 0) {
                // An empty later page stops further loading and leaves the rows as they are.
                listView.setIsHaveMore(false);
                return;
            }
        }

        // For example, a first page of 20 rows moves locbegin to 20, and the next request asks for
        // 20 to 40. A following page of 7 rows sets locbegin to 27 and stops further loads.
        if (data.size() < httpDataSize)
            listView.setIsHaveMore(false);

        this.locbegin += data.size();

        // onCreateView sets the adapter, so the else branch is the usual path. The first branch
        // fills the backing list before attaching the adapter.
        if (listView.getAdapter() == null) {
            lists.addAll(data);
            listView.setAdapter(commonAdapter);
        } else {
            commonAdapter.addLists(data);
        }
    }
}
