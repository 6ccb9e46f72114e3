/*
 * Shows a ranking report inside ReportFormActivity, filtered by a region, a level type and a
 * detail under that type. onCreateView inflates the layout, finds the two custom views, fires the
 * first request with the default filters and registers on the RxBus "reportForm" channel. request
 * shows a wait dialog and calls the application's network action. Each of its three callbacks
 * closes the dialog first, and on success the left view and the returned list go to TempView.
 * setRequest replaces all three filters and requests again. onDestroyView unregisters the bus
 * observable kept from onCreateView.
 */
package com.zallevex.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldavia.response.EntityBO;
import com.daldavia.response.ReportFormRankingMode;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.Utils.RxMode.RxReportFormMode;
import com.zallevex.view.activity.ReportFormActivity;
import com.zallevex.view.iml.ReportFormCallBack;
import com.zallevex.view.view.TempLeftView;
import com.zallevex.view.view.TempView;

import java.util.ArrayList;

import net.ActionCallbackListener;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import utils.RxBus;

public class RankingFragment extends ReportFormCallBack {
    //上下文
    ReportFormActivity mReportFormActivity;
    //通知监听
    public Observable<RxReportFormMode> notLoginObserver;
    /**
     * Receives the ranking type, the left view and the row list on every successful response.
     */
    private TempView mTempView;
    private TempLeftView mTempLeftView;
    //地区搜索
    private String bardetail = "全国";
    //等级搜索
    private String bartype = "1";
    //等级类型下的搜索
    private String barpdetail = "";

    @Override
    public void onAttach(Activity activity) {
        // The cast throws ClassCastException unless the host is a ReportFormActivity. request uses
        // this reference for both the wait dialog and the network action, so it must be set before
        // onCreateView runs.
        mReportFormActivity = (ReportFormActivity) activity;
        super.onAttach(activity);

    }

    //加载布局
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_ranking, null);
        mTempView = (TempView) view.findViewById(R.id.rankingTepmView);
        mTempLeftView = (TempLeftView) view.findViewById(R.id.rankingTepmLeftView);
        // The success callback writes to mTempView and mTempLeftView, so both lookups must happen
        // before this call.
        request();
        // The returned observable is kept in a field because onDestroyView must pass this same
        // instance back to unregister.
        notLoginObserver = RxBus.get().register("reportForm", RxReportFormMode.class);
        //注册监听
        notLoginObserver.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RxReportFormMode>() {
            @Override
            public void call(RxReportFormMode integer) {
            }
        });
        return view;
    }

    //请求
    public void request() {
        //显示请求数据进度
        LoadingView.startWaitDialog(mReportFormActivity);
        //发送请求
        mReportFormActivity.mPuhuiAppLication.getNetAppAction().
                reportformcenterbar(mReportFormActivity, bardetail, bartype, barpdetail
                        , new ActionCallbackListener<EntityBO>() {
                            @Override
                            public void onSuccess(EntityBO data) {
                                // The dialog is closed before the cast and the view updates, so it
                                // still goes away if they fail.
                                LoadingView.finishWaitDialog();
                                //请求成功
                                ReportFormRankingMode mode = (ReportFormRankingMode) data;
                                //设置pop的位置
                                mTempView.rankinType(Integer.parseInt(bartype));
                                // A null or empty list only adds a toast. The code below still
                                // runs, so the view is always handed the result, even an empty
                                // one.
                                if (null != mode.getBarinfo() && mode.getBarinfo().size() != 0) {

                                } else {
                                    mReportFormActivity.showToast("没有相关数据");
                                }
                                mTempView.setLeftView(mTempLeftView);
                                mTempView.addList((ArrayList) mode.getBarinfo());
                            }

                            @Override
                            public void onFailure(String errorEvent, String message) {
                                // Failure only closes the dialog, so the rows already shown stay
                                // on screen.
                                LoadingView.finishWaitDialog();
                            }

                            @Override
                            public void onAppFailure(String message) {
                                LoadingView.finishWaitDialog();
                            }
                        }, ReportFormRankingMode.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering with the observable saved in onCreateView detaches this fragment from the
        // "reportForm" channel.
        RxBus.get().unregister("reportForm", notLoginObserver);
    }

    /**
     * The parameter order is type, region, sub-detail, which differs from the region, type,
     * sub-detail order that request passes to the network call. Each call starts a new request
     * with its own wait dialog.
     */
    @Override
    public void setRequest(String bartype, String bardetail, String barpdetail) {
        this.bartype = bartype;
        this.bardetail = bardetail;
        this.barpdetail = barpdetail;
        request();
    }

}
