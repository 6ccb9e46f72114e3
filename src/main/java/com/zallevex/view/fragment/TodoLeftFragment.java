/*
 * Shows a paged list of to-do entries, loading 20 at a time from the server. search starts again
 * from the first page with a key, and scrolling to the end asks for the next page. requestHttp's
 * reply goes through loadData, which either replaces lists or appends to it. A sequence number
 * lets only the newest request's reply touch the view. isRequest keeps scrolling from starting a
 * second page load while one is pending.
 */
package com.zallevex.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.daldavia.response.EntityBO;
import com.daldavia.response.TodoUnBObo;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.view.activity.TodoActivity;
import com.zallevex.view.activity.TodoDetailActivity;
import com.zallevex.view.adapter.abs.CommonAdapter;
import com.zallevex.view.adapter.ui.TodoUndoItemUi;
import com.zallevex.view.adapter.util.AdapterItem;
import com.zallevex.view.view.PublicListView;

import java.util.ArrayList;
import java.util.List;

import net.ActionCallbackListener;

public class TodoLeftFragment extends BaseKufangFragment {
    PublicListView listView;
    List<TodoUnBObo.TodoinfoEntity> lists;
    TodoActivity mTodoActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mTodoActivity = (TodoActivity) activity;
    }

    private View emptyiew;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_todo, null);
        emptyiew = view.findViewById(R.id.emptyView);
        lists = new ArrayList<TodoUnBObo.TodoinfoEntity>();
        listView = (PublicListView) view.findViewById(R.id.fragmentTodoListView);
        commonAdapter = new CommonAdapter<TodoUnBObo.TodoinfoEntity>(lists) {
            @NonNull
            @Override
            public AdapterItem<TodoUnBObo.TodoinfoEntity> getItemView(Object type) {
                return new TodoUndoItemUi();
            }
        };
        // Paging is skipped while any request is pending, so fast scrolling asks for the next page
        // only once.
        listView.setLoadMoreDataListener(new PublicListView.loadMoreListener() {
            @Override
            public void loadMoreData() {
                if (!isRequest) {
                    isRequest = true;
                    requestHttp();
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the tapped entry with a title chosen by its type: type "2" is titled as
                // damaged goods, and any other type as new-staff recruitment.
                TodoDetailActivity.startGoActivitty(mTodoActivity, lists.get(position).getTodoid(), 1, "2".equals(lists.get(position).getTodotype()) ? "商品破损" : "员工纳新");
            }
        });

        LoadingView.startWaitDialog(mTodoActivity);
        // The first load is a search with "".
        search("");
        return view;
    }

    @Override
    public void search(String key) {
        // A search while a request is in flight sends at once; the older reply is then dropped.
        // The same key searches again, so TodoActivity's repeat on return from an approval reloads
        // the list.
        isRequest = true;
        keyStr = key;
        locbegin = 0;
        requestHttp();
    }

    /**
     * Page size, and also the threshold below which a reply counts as the last page.
     */
    private int httpDataSize = 20;
    private String keyStr;
    private int locbegin = 0;

    @Override
    public void onResume() {
        super.onResume();
    }

    private boolean isRequest;
    private int requestSeq;

    private void requestHttp() {
        // Each call takes a new sequence number, and the callbacks compare it with the latest one.
        // When a search replaces a page load in flight, the older reply is ignored and leaves the
        // dialog and isRequest alone. Rows locbegin to locbegin + 20 are asked for, e.g. 0 to 20
        // for the first page.
        final int seq = ++requestSeq;
        mTodoActivity.mPuhuiAppLication.getNetAppAction().todoDo(mTodoActivity, keyStr, 1, locbegin, locbegin + httpDataSize, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                if (seq != requestSeq) return;
                LoadingView.finishWaitDialog();
                listView.setFooterIsViewVisivle(false);
                isRequest = false;
                TodoUnBObo todoUnBObo = (TodoUnBObo) data;
                loadData((ArrayList<TodoUnBObo.TodoinfoEntity>) todoUnBObo.getTodoinfo());
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                if (seq != requestSeq) return;
                LoadingView.finishWaitDialog();
                listView.setFooterIsViewVisivle(false);
                isRequest = false;

            }

            @Override
            public void onAppFailure(String message) {
                if (seq != requestSeq) return;
                LoadingView.finishWaitDialog();
                listView.setFooterIsViewVisivle(false);
                isRequest = false;
            }
        }, TodoUnBObo.class);
    }

    /**
     * A first page (locbegin 0) clears lists, re-enables paging and switches to the empty view
     * when nothing came back. A later page with no rows just stops paging, and a page shorter than
     * 20 is the last. With pages of 20 then 7, locbegin goes 0, 20, 27, and paging stops after the
     * second page.
     */
    public void loadData(ArrayList<TodoUnBObo.TodoinfoEntity> list) {
        if (locbegin == 0) {//清空原先的数据
            lists.clear();
            listView.setIsHaveMore(true);
            if (list == null || list.size() == 0) {
                setEmptyView(emptyiew, listView);//list为null或者数量为0
                return;
            } else if (listView.getVisibility() == View.GONE) {
                setEmptyView(listView, emptyiew);
            }
        } else {
            if (list == null || list.size() == 0) {//没有数据
                listView.setIsHaveMore(false);
                return;
            }
        }

        if (list.size() < httpDataSize) {//最后一页了
            listView.setIsHaveMore(false);
        }
        locbegin += list.size();

        // The adapter wraps lists. The first load fills lists and attaches the adapter; later
        // loads hand the new rows to addLists.
        if (listView.getAdapter() == null) {
            lists.addAll(list);
            listView.setAdapter(commonAdapter);
        } else {
            commonAdapter.addLists(list);
        }

    }
}
