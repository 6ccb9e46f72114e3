/*
 * Draws ranking figures for the report screen as a line chart. request fetches bar data for the
 * current type, area and range filters. setData then turns the returned name/value pairs into x
 * labels, values and a scaled y axis for ChartView. The filters start at their defaults and are
 * replaced whenever the host calls setRequest, which fetches again. The fragment also registers
 * with RxBus under reportForm with an empty handler, and unregisters in onDestroyView.
 */
package com.zallevex.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.daldavia.response.EntityBO;
import com.daldavia.response.ReportFormRankingMode;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.Utils.RxMode.RxReportFormMode;
import com.zallevex.view.activity.ReportFormActivity;
import com.zallevex.view.iml.ReportFormCallBack;
import com.zallevex.view.view.ChartView;

import java.util.Arrays;

import net.ActionCallbackListener;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import utils.RxBus;

/**
 * 折线图
 */
public class BrokenLineFragment extends ReportFormCallBack {
    ReportFormActivity mReportFormActivity;
    private ChartView myView;
    public Observable<RxReportFormMode> notLoginObserver;
    private String bardetail="全国";
    private String bartype="1";
    private String barpdetail="";
    @Override
    public void onAttach(Activity activity) {
        // The host must be a ReportFormActivity; the cast throws otherwise, and the stored
        // reference supplies the network action and isLeft.
        mReportFormActivity= (ReportFormActivity) activity;
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This registration is balanced by the unregister in onDestroyView, with the same tag and
        // observable.
        notLoginObserver = RxBus.get().register("reportForm", RxReportFormMode.class);
        notLoginObserver.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RxReportFormMode>() {
            @Override
            public void call(RxReportFormMode s) {

            }
        });
        // The chart view is built in code and returned as the whole layout; the first fetch starts
        // before it is attached.
        myView = new ChartView(getContext());
        myView.setBackgroundColor(getActivity().getResources().getColor(R.color.app_color));
        request();
        return myView;
    }
    public void request(){
        LoadingView.startWaitDialog(mReportFormActivity);
        mReportFormActivity.mPuhuiAppLication.getNetAppAction().reportformcenterbar(mReportFormActivity, bardetail, bartype, barpdetail, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                ReportFormRankingMode resultBO= (ReportFormRankingMode) data;
                // A null or empty bar list only shows a toast and leaves the chart unchanged,
                // which also keeps setData from reading the last element of an empty array.
                if(resultBO.getBarinfo()==null || resultBO.getBarinfo().size()==0){
                    mReportFormActivity.showToast("没有相关数据");
                }else{
                    setData(resultBO);
                }
            }

            // Failures close the wait dialog and show nothing else.
            @Override
            public void onFailure(String errorEvent, String message) {
                LoadingView.finishWaitDialog();
            }

            @Override
            public void onAppFailure(String message) {
                LoadingView.finishWaitDialog();
            }
        },ReportFormRankingMode.class);
    }
    private void setData(ReportFormRankingMode reportFormRankingMode){
        String[] xData=new String[reportFormRankingMode.getBarinfo().size()];
        String[] value=new String[reportFormRankingMode.getBarinfo().size()];
        for(int i=0;i<reportFormRankingMode.getBarinfo().size();i++){
            xData[i]=reportFormRankingMode.getBarinfo().get(i).getName();
            value[i]=reportFormRankingMode.getBarinfo().get(i).getValue();
        }


        // Values are parsed as doubles and truncated toward zero, so "12.9" becomes 12; sorting
        // puts the largest last.
        Integer[] num = new Integer[reportFormRankingMode.getBarinfo().size()];
        for(int i=0;i<reportFormRankingMode.getBarinfo().size();i++){
            double value2=Double.parseDouble(reportFormRankingMode.getBarinfo().get(i).getValue());
            num[i] = (int) value2;
        }
        Arrays.sort(num);
        String max=num[num.length - 1].toString();
        String zero="";
        // Pads with one zero fewer than the digits of the maximum. A max of 3456 has 4 digits,
        // giving 000 and labels 0, 2000 up to 10000, so for a non-negative maximum the top label
        // exceeds it.
        for(int i=0;i<max.length()-1;i++){
            zero=zero+"0";
        }
        String yData[] = {"0", "2"+zero, "4"+zero, "6"+zero, "8"+zero, "10"+zero};

        // The response can arrive after the fragment has left its activity; drawing is skipped
        // then, because isLeft is read from the host.
        if (getActivity() == null) {
            return;
        }
        myView.SetInfo(xData, yData, value, "", ((ReportFormActivity) getActivity()).isLeft());
        myView.show();
    }
    @Override
    public void setRequest(String userType,String area,String dataRange) {
        bartype=userType;
        bardetail=area;
        barpdetail=dataRange;
        request();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister("reportForm", notLoginObserver);
        ButterKnife.unbind(this);
    }
}
