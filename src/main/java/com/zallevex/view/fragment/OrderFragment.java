/*
 * Shows a paged list of OrderBO.OrderInfoEntity orders, filtered by a type read from the fragment
 * arguments, an optional search key and an optional time. onResume, search and searchTime each
 * reset locbegin to 0 and call requestHttp, and load-more calls it at the current offset. loadData
 * then replaces or extends the rows. requestSeq lets only the latest request's success change the
 * list.
 */
package com.zallevex.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldavia.response.EntityBO;
import com.daldavia.response.OrderBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.view.adapter.abs.CommonAdapter;
import com.zallevex.view.adapter.ui.OrderItemUi;
import com.zallevex.view.adapter.util.AdapterItem;
import com.zallevex.view.view.PublicListView;

import java.util.ArrayList;

import net.ActionCallbackListener;

public class OrderFragment extends BaseKufangFragment {


    /**
     * Set when a request starts and cleared by each callback; load-more does nothing while it is
     * true.
     */
    private boolean isRequest;

    private int requestSeq;

    private View emptyiew;


    PublicListView listView;

    private ArrayList<OrderBO.OrderInfoEntity> lists;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_todo, null);

        // getArguments() must be non-null, so the fragment has to be created with arguments; if
        // typeSign is missing, the type defaults to 1.
        titleType = getArguments().getInt(typeSign, 1);

        requestType = titleType;
        emptyiew = view.findViewById(R.id.emptyView);
        listView = (PublicListView) view.findViewById(R.id.fragmentTodoListView);
        lists = new ArrayList<>();
        // ListView takes this height in pixels.
        listView.setDividerHeight(20);
        commonAdapter = new CommonAdapter<OrderBO.OrderInfoEntity>(lists) {
            @NonNull
            @Override
            public AdapterItem<OrderBO.OrderInfoEntity> getItemView(Object type) {
                return new OrderItemUi((BaseActivity) getActivity());
            }
        };
        listView.setAdapter(commonAdapter);
        listView.setLoadMoreDataListener(new PublicListView.loadMoreListener() {
            @Override
            public void loadMoreData() {
                if (!isRequest) {
                    requestHttp();
                }

            }
        });

        return view;
    }

    private int titleType;

    /**
     * Each request asks for at most 10 orders.
     */
    private int httpDataSize = 10;

    private String keyStr;

    private int locbegin = 0;

    private int requestType = 0;

    public static final String typeSign = "buttonType";

    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts at page one, so returning to the screen reloads the list with the
        // current key, type and time.
        locbegin = 0;
        requestHttp();
    }


    @Override
    public void search(String key) {
        // A null key throws. A repeated key is ignored; a search while loading sends at once and
        // the older reply is dropped.
        if (!key.equals(keyStr)) {
            keyStr = key;
            requestType = titleType;
            // A new key clears the time filter, while searchTime keeps the key.
            searchTime = "";
            locbegin = 0;
            requestHttp();

        }

    }

    private String searchTime;

    public void searchTime(String time) {
        // Restarts at offset 0 with the new time, keeping keyStr and requestType as they are.
        locbegin = 0;
        searchTime = time;
        requestHttp();
    }

    //请求信息  locbegin＝0，表示请求的数据从第1个开始
    private void requestHttp() {
        isRequest = true;
        // Start and end offsets go out as strings, e.g. "0" and "10", then "10" and "20". keyStr
        // and searchTime are still null until search or searchTime sets them.
        final int seq = ++requestSeq;
        ((BaseActivity) getActivity()).mPuhuiAppLication.getNetAppAction().getOrderList(getActivity(), locbegin + "", (locbegin + httpDataSize) + "", keyStr, requestType + "", searchTime, new ActionCallbackListener() {


            @Override
            public void onSuccess(EntityBO data) {
                // A reply from an older request is dropped here.
                if (seq != requestSeq) {
                    return;
                }
                LoadingView.finishWaitDialog();
                listView.setFooterIsViewVisivle(false);
                isRequest = false;
                OrderBO mode = (OrderBO) data;
                loadData((ArrayList<OrderBO.OrderInfoEntity>) mode.getOrderListInfo());
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                // Failures only close the dialog, hide the footer and clear the flag; no toast is
                // shown and the rows stay as they were.
                LoadingView.finishWaitDialog();
                listView.setFooterIsViewVisivle(false);
                isRequest = false;
            }

            @Override
            public void onAppFailure(String message) {
                LoadingView.finishWaitDialog();
                listView.setFooterIsViewVisivle(false);
                isRequest = false;
            }
        }, OrderBO.class);
    }

    public void loadData(ArrayList<OrderBO.OrderInfoEntity> list) {
        // First page: old rows are cleared, and a null or empty reply shows the empty view.
        if (locbegin == 0) {
            lists.clear();
            if (list == null || list.size() == 0) {
                setEmptyView(emptyiew, listView);
                return;
            } else if (listView.getVisibility() == View.GONE) {
                setEmptyView(listView, emptyiew);
            }
        } else {
            if (list == null || list.size() == 0) {
                listView.setIsHaveMore(false);
                return;
            }
        }
        // Load-more stays on only for a full page: 10 rows keeps it on and 7 turns it off. It is
        // set either way, so a full page turns it back on.
        listView.setIsHaveMore(list.size() >= httpDataSize);
        // e.g. 10 plus 7 rows gives 17, where the next request starts.
        locbegin += list.size();
        //adapter 为null 重新设置
        if (listView.getAdapter() == null) {
            lists.addAll(list);
            listView.setAdapter(commonAdapter);
        } else {//adapter不为null 拼接数据
            commonAdapter.addLists(list);
        }
    }

}
