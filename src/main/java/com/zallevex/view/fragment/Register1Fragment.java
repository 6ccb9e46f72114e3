/*
 * Runs the first registration step, where the user picks a province, city and district and the
 * fragment is then replaced by RegisterAdviserFragment. onAttach keeps the host activity, and
 * onCreateView takes the application whose sheng_list, shi_list and qu_list feed the picker.
 * onViewCreated builds the popup and its select listener. Tapping the address text opens the
 * picker. If the province list is null or empty, the plist is first parsed on an io thread and the
 * picker is shown on the main thread afterwards. The chosen names go into the new fragment's
 * arguments and onto the activity's sheng, shi and qu fields.
 */
package com.zallevex.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPopupWindow;
import com.zallevex.PuHuiApplication;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.Utils.PlistUtils;
import com.zallevex.view.activity.RegisterCostomActivity;
import com.zallevex.view.view.BaseFragment;
import com.zallevex.view.view.MyOptionsPopupWindow;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import utils.XLog;

public class Register1Fragment extends BaseFragment {
    RegisterCostomActivity mRegisterCostomActivity;
    //选择地区
    @Bind(R.id.mRegisterLocakAdressTv)
    TextView mMRegisterLocakAdressTv;
    LayoutInflater inflater;
    //当点击选择地区时弹出的布局view
    @Bind(R.id.mRegisterLocakAdressLayout)
    LinearLayout mMRegisterLocakAdressLayout;
    //地区pop
    MyOptionsPopupWindow pwOptions;
    //网络app
    PuHuiApplication mPuhuiAppLication;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast must succeed before onCreateView, which reads the application from this
        // activity.
        mRegisterCostomActivity = (RegisterCostomActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mPuhuiAppLication = (PuHuiApplication) mRegisterCostomActivity.getApplication();
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.activity_register_0, null);
        // Fills the two @Bind fields through the ViewBinder. They stay null until this runs and
        // become null again after unbind.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        //选择地区
        pwOptions = new MyOptionsPopupWindow(mRegisterCostomActivity);
        //popWindow按钮回掉
        pwOptions.setOnoptionsSelectListener(new OptionsPopupWindow.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String sheng = mPuhuiAppLication.sheng_list.get(options1);
                // The three indices are nested positions: options1 picks the province, option2 a
                // city inside it and options3 a district inside that city. The three lists must
                // share that shape, or get throws IndexOutOfBoundsException.
                String shi = mPuhuiAppLication.shi_list.get(options1).get(option2);
                String qu = mPuhuiAppLication.qu_list.get(options1).get(option2).get(options3);
                //去掉最后一个‘’省‘’字
                if (sheng.endsWith("省")) {
                    // Only one trailing suffix character is removed. A four-character name ending
                    // in the suffix becomes three characters, and a name without the suffix is
                    // kept as it is.
                    sheng = sheng.substring(0, sheng.length() - 1);
                }
                //去掉最后一个 ”市“字
                if (shi.endsWith("市")) {
                    shi = shi.substring(0, shi.length() - 1);
                }
                RegisterAdviserFragment adviserFragment = new RegisterAdviserFragment();
                Bundle bundle = new Bundle();
                bundle.putString("sheng", sheng);
                bundle.putString("shi", shi);
                bundle.putString("qu", qu);
                // The names are also stored on the activity, so Register2Fragment can rebuild the
                // same arguments later without this bundle.
                mRegisterCostomActivity.sheng = sheng;
                mRegisterCostomActivity.shi = shi;
                mRegisterCostomActivity.qu = qu;
                adviserFragment.setArguments(bundle);
                mRegisterCostomActivity.setTitleBar("自定义注册");
                // The back-stack entry lets Back return to this picker step.
                // commitAllowingStateLoss commits even after the activity has saved its state, at
                // the cost of losing the transaction if the state is restored.
                getFragmentManager().beginTransaction().replace(R.id.fragment, adviserFragment).addToBackStack(Register1Fragment.class.getSimpleName()).commitAllowingStateLoss();
            }
        });
    }

    //选择地区
    @OnClick(R.id.mRegisterLocakAdressTv)
    void onPopuDilogOnClick(){
        //如果本地没有数据,就从新在解析plist文件一次
        if (null==mPuhuiAppLication.sheng_list||mPuhuiAppLication.sheng_list.size()<=0){
            //显示等待提示
            LoadingView.startWaitDialog(mRegisterCostomActivity);
            //解析文件
            subscriber = new Subscriber() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                // Because of observeOn, this runs on the main thread. It closes the dialog and
                // then loads the picker with the lists after spitFile has returned.
                @Override
                public void onNext(Object o) {
                    //关闭等待提示
                    LoadingView.finishWaitDialog();
                    //设置popuWindow加载数据
                    pwOptions.setPicker(mPuhuiAppLication.sheng_list,mPuhuiAppLication.shi_list,mPuhuiAppLication.qu_list, true);
                    // Every time the picker opens, the selection is reset to the first province,
                    // city and district.
                    pwOptions.setSelectOptions(0, 0, 0);
                    // The popup is anchored to the bottom of the window that holds the address
                    // layout.
                    pwOptions.showAtLocation(mMRegisterLocakAdressLayout, Gravity.BOTTOM, 0, 0);
                }
            };
            // The subscribe body runs on the io scheduler. It calls spitFile synchronously, then
            // emits a single null item as the signal to show the picker.
            observable = Observable.create(new Observable.OnSubscribe<Subscriber>() {
                @Override
                public void call(Subscriber subscriber) {
                    XLog.d("-----------开始执行");
                    PlistUtils.spitFile(mPuhuiAppLication);
                    XLog.d("-----------onNext");
                    subscriber.onNext(null);
                }
            });
            //设置线程回掉
            observable.subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {

                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
        }else {
            //设置popuWindow加载数据
            pwOptions.setPicker(mPuhuiAppLication.sheng_list,mPuhuiAppLication.shi_list,mPuhuiAppLication.qu_list, true);
            // When the lists are already loaded, the picker opens at once, without the wait dialog
            // or a background parse.
            pwOptions.setSelectOptions(0, 0, 0);
            pwOptions.showAtLocation(mMRegisterLocakAdressLayout, Gravity.BOTTOM, 0, 0);
        }

    }

    //解析市县数据
    Observable observable;
    //后台解析对应的回掉
    Subscriber subscriber;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Any parse subscription still pending is dropped before the views are unbound.
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
        }
        ButterKnife.unbind(this);
    }
}
