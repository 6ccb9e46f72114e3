/*
 * Lists pending to-do items of type 2 in pages of twenty, filtered by a keyword. search resets the
 * offset and calls requestHttp, which asks the host activity's network action for the next range
 * and hands a successful reply to loadData to replace or extend the list. The keyword, the offset
 * and the request flags are shared by these methods, and only the reply to the newest request may
 * change them.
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

public class TodoRightFragment extends BaseKufangFragment {
    TodoActivity mTodoActivity;
    PublicListView listView;
    List<TodoUnBObo.TodoinfoEntity> lists;
    private String keyStr;
    /**
     * True after a first-page request fails, so that search accepts the same keyword again.
     */
    private boolean searchFailed;
    /**
     * Set before every request and cleared in each callback, so load-more never starts a second
     * request while one is pending.
     */
    private boolean isRequest;
    /**
     * Bumped by each request; a callback acts only if the number it captured still equals this, so
     * a reply to a superseded request changes nothing.
     */
    private int requestSeq;
    private int httpDataSize = 20;
    /**
     * Offset of the next page, equal to the rows loaded since the last search; while it is 0 the
     * next reply replaces the list.
     */
    private int locbegin = 0;
    private View emptyiew;


    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        mTodoActivity = (TodoActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_todo, null);
        emptyiew = mView.findViewById(R.id.emptyView);
        lists = new ArrayList<>();
        listView = (PublicListView) mView.findViewById(R.id.fragmentTodoListView);
        commonAdapter = new CommonAdapter<TodoUnBObo.TodoinfoEntity>(lists) {
            @NonNull
            @Override
            public AdapterItem<TodoUnBObo.TodoinfoEntity> getItemView(Object type) {
                return new TodoUndoItemUi();
            }
        };
        listView.setLoadMoreDataListener(new PublicListView.loadMoreListener() {
            @Override
            public void loadMoreData() {
                if (!isRequest) {
                    requestHttp();
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TodoDetailActivity.startGoActivitty(mTodoActivity, lists.get(position).getTodoid(), 2, "2".equals(lists.get(position).getTodotype()) ? "商品破损" : "员工纳新");
            }
        });
        // keyStr is cleared here, so "" counts as a new keyword and triggers the first load. Every
        // callback closes this dialog.
        LoadingView.startWaitDialog(mTodoActivity);
        keyStr = null;
        search("");
        return mView;
    }

    @Override
    public void search(String keyword) {
        // The keyword must be non-null. A repeated keyword whose last search succeeded is ignored.
        // A search made while a request is pending sends at once; the older reply is then dropped.
        if (!keyword.equals(keyStr) || searchFailed) {
            keyStr = keyword;
            // Starting again at offset 0 and re-enabling load-more makes the reply replace the
            // list rather than extend it.
            locbegin = 0;
            listView.setIsHaveMore(true);
            requestHttp();
        }
    }

    private void requestHttp() {
        isRequest = true;
        final int seq = ++requestSeq;
        // Asks for rows from locbegin to locbegin + httpDataSize; after 40 rows are shown, the
        // bounds sent are 40 and 60.
        mTodoActivity.mPuhuiAppLication.getNetAppAction().todoDo(mTodoActivity, keyStr, 2, locbegin, locbegin + httpDataSize, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                if (seq != requestSeq) return;
                isRequest = false;
                searchFailed = false;
                LoadingView.finishWaitDialog();
                listView.setFooterIsViewVisivle(false);
                TodoUnBObo mTodoBO = (TodoUnBObo) data;
                loadData((ArrayList<TodoUnBObo.TodoinfoEntity>) mTodoBO.getTodoinfo());
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                if (seq != requestSeq) return;
                isRequest = false;
                // Only a failed first page marks the search failed; a failed later page leaves the
                // offset alone, so the next load-more asks for the same range.
                searchFailed = locbegin == 0;
                listView.setFooterIsViewVisivle(false);
                LoadingView.finishWaitDialog();
            }

            @Override
            public void onAppFailure(String message) {
                if (seq != requestSeq) return;
                isRequest = false;
                searchFailed = locbegin == 0;
                listView.setFooterIsViewVisivle(false);
                LoadingView.finishWaitDialog();
            }
        }, TodoUnBObo.class);
    }

    /**
     * Example: a first reply of 20 rows moves the offset to 20 and leaves load-more on; a next
     * reply of 7 rows moves it to 27 and turns load-more off, since 7 is fewer than 20.
     */
    public void loadData(ArrayList<TodoUnBObo.TodoinfoEntity> list) {
        if (locbegin == 0) {
            lists.clear();
            if (list == null || list.size() == 0) {
                setEmptyView(emptyiew, listView);
                return;
            } else {
                if (listView.getVisibility() == View.GONE) {
                    setEmptyView(listView, emptyiew);
                }
            }
        } else {
            if (list == null || list.size() == 0) {
                listView.setIsHaveMore(false);
                return;
            }
        }
        if (list.size() < httpDataSize) {
            listView.setIsHaveMore(false);
        }
        locbegin += list.size();
        // On the first fill the rows go straight into lists before the adapter is attached; after
        // that they are appended through the adapter.
        if (listView.getAdapter() == null) {
            lists.addAll(list);
            listView.setAdapter(commonAdapter);
        } else {
            commonAdapter.addLists(list);
        }
    }
}
