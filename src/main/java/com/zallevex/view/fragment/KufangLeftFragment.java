/*
 * Shows a paged, searchable list of KufangTypeBO.StorehousecominfoEntity rows inside
 * KuFangMangerActivity. search resets the offset and calls requestHttp, and the list's load-more
 * callback calls it again for the next page. Each successful reply goes to loadData, which either
 * restarts or extends the list and advances locbegin. requestSeq, isRequest and searchFailed are
 * shared between the request path and its callbacks, and they decide which replies count and which
 * searches may repeat.
 */
package com.zallevex.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.daldavia.response.EntityBO;
import com.daldavia.response.KufangTypeBO;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.Utils.ThreadHandler.ThreadUtil;
import com.zallevex.view.activity.KuFangMangerActivity;
import com.zallevex.view.activity.KuFangMangerDetailActivity;
import com.zallevex.view.adapter.abs.CommonAdapter;
import com.zallevex.view.adapter.ui.KuFangTypeItemUI;
import com.zallevex.view.adapter.util.AdapterItem;
import com.zallevex.view.view.PublicListView;

import java.util.ArrayList;
import java.util.List;

import net.ActionCallbackListener;

import utils.XLog;

public class KufangLeftFragment extends BaseKufangFragment {
    public KufangLeftFragment() {

    }

    @Override
    public void onAttach(Activity activity) {
        // The host must be a KuFangMangerActivity, or this cast throws ClassCastException;
        // requests, toasts and detail launches all go through this reference.
        mKuFangMangerActivity = (KuFangMangerActivity) activity;
        super.onAttach(activity);
    }

    KuFangMangerActivity mKuFangMangerActivity;
    private View emptyiew;
    LinearLayout emptyViewLayout;

    /**
     * True while a request is in flight. Load-more checks it so it never runs beside another
     * request. All three callbacks clear it.
     */
    private boolean isRequest;
    /**
     * Incremented once per request. Each callback keeps the number it was made with and returns at
     * once unless that number still matches, so only the latest reply touches the list.
     */
    private int requestSeq;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_todo, null);
        emptyiew = view.findViewById(R.id.emptyView);
        emptyViewLayout = (LinearLayout) view.findViewById(R.id.emptyViewLayout);
        lists = new ArrayList<>();
        listView = (PublicListView) view.findViewById(R.id.fragmentTodoListView);
        commonAdapter = new CommonAdapter<KufangTypeBO.StorehousecominfoEntity>(lists) {
            @NonNull
            @Override
            public AdapterItem<KufangTypeBO.StorehousecominfoEntity> getItemView(Object type) {
                return new KuFangTypeItemUI(getContext());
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
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Positions outside the loaded rows open nothing.
                if (position >= 0 && position < lists.size()) {
                    KufangTypeBO.StorehousecominfoEntity entity = lists.get(position);
                    KuFangMangerDetailActivity.startGoActivity(mKuFangMangerActivity, entity);
                }
            }
        });
        LoadingView.startWaitDialog(mKuFangMangerActivity);
        // keyStr is cleared here, so the empty key differs from it and this first search always
        // runs.
        keyStr = null;
        search("");
        return view;
    }

    private String keyStr;
    private boolean searchFailed;


    @Override
    public void search(String key) {
        // A null key throws here. A key equal to the current one whose last search succeeded is
        // dropped. A search made while a request runs sends at once; the older reply is then
        // dropped.
        if (!key.equals(keyStr) || searchFailed) {
            LoadingView.startWaitDialog(mKuFangMangerActivity);
            keyStr = key;
            // Offset 0 makes loadData treat the reply as a new first page and clear the old rows.
            locbegin = 0;
            // Re-enables load-more, which a short page from an earlier search may have turned off.
            listView.setIsHaveMore(true);
            requestHttp();

        }

    }

    /**
     * Offset of the next row to request. Each page loaded advances it and search resets it, and
     * httpDataSize below caps the size of each page.
     */
    private int locbegin = 0;
    private int httpDataSize = 20;

    //请求信息  locbegin＝0，表示请求的数据从第1个开始
    private void requestHttp() {
        isRequest = true;
        final int seq = ++requestSeq;
        XLog.d(ThreadUtil.isInMainThread() + "是否为当前主线程");
        // Asks for rows locbegin to locbegin + httpDataSize with the current key; e.g. the first
        // page is 0 to 20, and after 20 rows arrive the next is 20 to 40.
        mKuFangMangerActivity.mPuhuiAppLication.getNetAppAction().searchKufangType(mKuFangMangerActivity, keyStr, locbegin, locbegin + httpDataSize, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                if (seq != requestSeq) return;

                isRequest = false;
                // Clearing searchFailed lets search filter out a repeat of this key.
                searchFailed = false;
                LoadingView.finishWaitDialog();
                KufangTypeBO mode = (KufangTypeBO) data;
                listView.setFooterIsViewVisivle(false);
                loadData(mode.getStorehousecominfo());

            }

            @Override
            public void onFailure(String errorEvent, String message) {
                if (seq != requestSeq) return;
                LoadingView.finishWaitDialog();
                listView.setFooterIsViewVisivle(false);
                isRequest = false;
                // Only a failed first page marks the search failed. With locbegin 0, the same key
                // may be searched again. A failed later page (locbegin 20, say) leaves it false,
                // and the rows already shown stay.
                searchFailed = locbegin == 0;
                // The toast uses errorEvent if it has text, else message, else a fixed
                // network-error text.
                if (!TextUtils.isEmpty(errorEvent)) {
                    if (mKuFangMangerActivity != null)
                        mKuFangMangerActivity.showToast(errorEvent);
                } else if (!TextUtils.isEmpty(message)) {
                    if (mKuFangMangerActivity != null)
                        mKuFangMangerActivity.showToast(message);
                } else {
                    if (mKuFangMangerActivity != null)
                        mKuFangMangerActivity.showToast("网络错误");
                }

            }

            @Override
            public void onAppFailure(String message) {
                if (seq != requestSeq) return;
                LoadingView.finishWaitDialog();
                listView.setFooterIsViewVisivle(false);
                isRequest = false;
                // Same bookkeeping as onFailure, but no toast is shown.
                searchFailed = locbegin == 0;
            }
        });
    }

    PublicListView listView;

    List<KufangTypeBO.StorehousecominfoEntity> lists;

    public void loadData(List<KufangTypeBO.StorehousecominfoEntity> list) {
        // A first page replaces everything: the old rows are cleared, and a null or empty reply
        // shows the empty view and stops.
        if (locbegin == 0) {
            lists.clear();
            if (list == null || list.size() == 0) {
                setEmptyView(emptyiew, listView);
                return;
            } else if (listView.getVisibility() == View.GONE) {
                setEmptyView(listView, emptyiew);
            }
        } else {
            // An empty later page means the data has run out: load-more is turned off and locbegin
            // stays as it is.
            if (list == null || list.size() == 0) {
                listView.setIsHaveMore(false);
                return;
            }
        }

        // A page shorter than httpDataSize is the last one; e.g. 13 rows turns load-more off,
        // while a full 20 leaves it on.
        if (list.size() < httpDataSize) {
            listView.setIsHaveMore(false);
        }

        // e.g. 20 plus 13 rows gives 33, where the next request starts.
        locbegin += list.size();
        listView.setFooterIsViewVisivle(false);
        //adapter 为null 重新设置
        if (listView.getAdapter() == null) {
            lists.addAll(list);
            listView.setAdapter(commonAdapter);
        } else {//adapter不为null 拼接数据
            commonAdapter.addLists(list);
        }
    }
}
