/*
 * Shows a paged, searchable list of KufangMingxiBO.StorehousectrlinfoEntity rows in
 * KuFangMangerActivity, and opens the detail screen for a tapped row using its ctrl id. search
 * resets the offset and requests page one, load-more requests the following page, and loadData
 * clears or appends rows and moves locbegin forward. requestSeq ties each callback to its request,
 * so only the latest reply is applied. searchFailed lets a key whose first page failed be searched
 * again.
 */
package com.zallevex.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.daldavia.response.EntityBO;
import com.daldavia.response.KufangMingxiBO;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.view.activity.KuFangMangerActivity;
import com.zallevex.view.activity.KuFangMangerMingxiDetailActivity;
import com.zallevex.view.adapter.abs.CommonAdapter;
import com.zallevex.view.adapter.ui.KuFangMangerItemUI;
import com.zallevex.view.adapter.util.AdapterItem;
import com.zallevex.view.view.PublicListView;

import java.util.ArrayList;
import java.util.List;

import net.ActionCallbackListener;

import utils.XLog;

public class KufangRightFragment extends BaseKufangFragment {


    KuFangMangerActivity mKuFangMangerActivity;

    /**
     * True while a request is in flight. It guards load-more, and every callback resets it.
     */
    private boolean isReqeust;
    /**
     * Bumped by each requestHttp; a callback whose captured number differs returns without
     * touching any state.
     */
    private int requestSeq;

    public KufangRightFragment() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a KuFangMangerActivity, or the cast throws ClassCastException; every
        // request, toast and detail launch uses it.
        mKuFangMangerActivity = (KuFangMangerActivity) activity;

    }

    private String keyStr;
    private boolean searchFailed;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_todo, null);
        emptyiew = view.findViewById(R.id.emptyView);

        lists = new ArrayList<>();
        listView = (PublicListView) view.findViewById(R.id.fragmentTodoListView);
        commonAdapter = new CommonAdapter<KufangMingxiBO.StorehousectrlinfoEntity>(lists) {
            @NonNull
            @Override
            public AdapterItem<KufangMingxiBO.StorehousectrlinfoEntity> getItemView(Object type) {
                // Each row view is a fresh KuFangMangerItemUI.
                return new KuFangMangerItemUI();
            }
        };
        listView.setLoadMoreDataListener(new PublicListView.loadMoreListener() {
            @Override
            public void loadMoreData() {
                if (!isReqeust) {
                    isReqeust = true;
                    requestHttp();
                }

            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Taps outside the loaded rows are ignored; a valid tap passes only the row's ctrl
                // id to the detail screen.
                if (position >= 0 && position < lists.size()) {
                    KuFangMangerMingxiDetailActivity.startGoActivity(mKuFangMangerActivity, lists.get(position).getCtrlid());
                }
            }
        });
        LoadingView.startWaitDialog(mKuFangMangerActivity);
        // keyStr is cleared here, so this empty-key search is never filtered out.
        keyStr = null;
        search("");
        return view;
    }

    @Override
    public void search(String key) {
        // A null key throws. A repeated key whose last search succeeded is dropped. A search while
        // a request runs sends at once; the older reply is then dropped.
        if (!key.equals(keyStr) || searchFailed) {
            LoadingView.startWaitDialog(mKuFangMangerActivity);
            keyStr = key;
            // Offset 0 makes loadData replace the rows instead of appending to them.
            locbegin = 0;
            // Turns load-more back on after an earlier search reached its end.
            listView.setIsHaveMore(true);
            requestHttp();

        }


    }

    private View emptyiew;
    /**
     * Offset of the next row to fetch; search resets it to 0 and each loaded page advances it by
     * its row count, which is at most httpDataSize.
     */
    private int locbegin = 0;
    private int httpDataSize = 20;

    //请求信息  locbegin＝0，表示请求的数据从第1个开始
    private void requestHttp() {
        isReqeust = true;
        final int seq = ++requestSeq;
        // Fetches rows locbegin to locbegin + httpDataSize for keyStr, e.g. 0 to 20 and then 20 to
        // 40; the reply is read as KufangMingxiBO.
        mKuFangMangerActivity.mPuhuiAppLication.getNetAppAction().searchkufangMingxi(mKuFangMangerActivity, keyStr, locbegin, locbegin + httpDataSize, 2, "", new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                if (seq != requestSeq) return;
                XLog.d((Looper.myLooper() == Looper.getMainLooper()) + " right 是否为当前主线程");
                isReqeust = false;
                // Success clears searchFailed, so search filters out a repeat of the same key.
                searchFailed = false;
                LoadingView.finishWaitDialog();
                listView.setFooterIsViewVisivle(false);
                KufangMingxiBO mode = (KufangMingxiBO) data;
                loadData(mode.getStorehousectrlinfo());
            }


            @Override
            public void onFailure(String errorEvent, String message) {
                if (seq != requestSeq) return;
                LoadingView.finishWaitDialog();
                isReqeust = false;
                // searchFailed is set only when the first page fails (locbegin 0), which lets that
                // key be retried. A failed later page keeps the rows, and load-more can ask for it
                // again.
                searchFailed = locbegin == 0;
                listView.setFooterIsViewVisivle(false);
                // Toast text is errorEvent if non-empty, otherwise message, otherwise a fixed
                // network text.
                if (!TextUtils.isEmpty(errorEvent)) {
                    if (mKuFangMangerActivity != null)
                        mKuFangMangerActivity.showToast(errorEvent);
                } else if (!TextUtils.isEmpty(message)) {
                    if (mKuFangMangerActivity != null)
                        mKuFangMangerActivity.showToast(message);
                } else {
                    mKuFangMangerActivity.showToast("网络异常");
                }

            }

            @Override
            public void onAppFailure(String message) {
                if (seq != requestSeq) return;
                isReqeust = false;
                // Same state reset as onFailure, but no toast.
                searchFailed = locbegin == 0;
                listView.setFooterIsViewVisivle(false);
                LoadingView.finishWaitDialog();
            }
        }, KufangMingxiBO.class);

    }

    PublicListView listView;


    List<KufangMingxiBO.StorehousectrlinfoEntity> lists;

    public void loadData(List<KufangMingxiBO.StorehousectrlinfoEntity> list) {
        // First page: old rows are cleared, and a null or empty reply shows the empty view and
        // ends here.
        if (locbegin == 0) {
            lists.clear();
            if (list == null || list.size() == 0) {
                setEmptyView(emptyiew, listView);
                return;
            } else if (listView.getVisibility() == View.GONE) {
                setEmptyView(listView, emptyiew);
            }
        } else {
            // No rows on a later page turns load-more off and leaves locbegin unchanged.
            if (list == null || list.size() == 0) {
                listView.setIsHaveMore(false);
                return;
            }
        }

        // Fewer than httpDataSize rows marks the end; e.g. 7 of 20 turns load-more off, and
        // locbegin then moves from 20 to 27.
        if (list.size() < httpDataSize) {
            listView.setIsHaveMore(false);
        }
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
