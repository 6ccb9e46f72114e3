/*
 * Runs a later registration step that holds the verification code, password and submit views.
 * onCreateView inflates and binds the layout, sets up the countdown on the send-code view and
 * makes the fragment its click listener. Clicking the address text rebuilds the adviser fragment
 * from the region stored on the activity and swaps it in. onDestroyView stops the countdown view
 * before the fields are unbound.
 */
package com.zallevex.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zallevex.R;
import com.zallevex.view.activity.RegisterCostomActivity;
import com.zallevex.view.view.AuthCodeView;
import com.zallevex.view.view.BaseFragment;

public class Register2Fragment extends BaseFragment implements View.OnClickListener {
    RegisterCostomActivity mRegisterCostomActivity;
    //设置网络提示
    @Bind(R.id.mCodeAlertTv)
    TextView mMCodeAlertTv;
    //手机验证码Et
    @Bind(R.id.mCustomCodeEt)
    EditText mMCustomCodeEt;
    //获取验证码bt
    @Bind(R.id.mCustomSendSmsBt)
    AuthCodeView mGetCodeView;
    //密码et
    @Bind(R.id.mCustomPasswordEt)
    EditText mMCustomPasswordEt;
    //注册按钮
    @Bind(R.id.mCustomSubmitEt)
    Button mMCustomSubmitEt;
    LayoutInflater inflater;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onPopuDilogOnClick reads the region and the title bar from this reference, so the cast
        // must succeed here.
        mRegisterCostomActivity = (RegisterCostomActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.activity_register_custom_2,null);
        ButterKnife.bind(this,view);
        // The chained setters give the view its label before a click, its label after a click and
        // a length of 60 * 1000 = 60000.
        mGetCodeView.setTextBefore("获取验证码").setTextAfter("秒后重发").setLength(60 * 1000);
        // Clicks on this view reach onClick below, which matches them by R.id.mCustomSendSmsBt.
        mGetCodeView.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    }

    //选择地区
    @OnClick(R.id.mRegisterLocakAdressTv)
    void onPopuDilogOnClick(){
        //选择服务费界面
        mRegisterCostomActivity.setTitleBar("选择服务费");
        // The adviser list asks for the advisers of the region that the first step stored on the
        // activity.
        RegisterAdviserFragment adviserFragment = new RegisterAdviserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sheng", mRegisterCostomActivity.sheng);
        bundle.putString("shi", mRegisterCostomActivity.shi);
        bundle.putString("qu", mRegisterCostomActivity.qu);
        adviserFragment.setArguments(bundle);
        // This transaction has no addToBackStack, so Back does not return to this step.
        getFragmentManager().beginTransaction().replace(R.id.fragment ,adviserFragment).commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This must come before unbind, which sets mGetCodeView to null.
        mGetCodeView.onDestroy();
        ButterKnife.unbind(this);
    }
    @Override
    public void onClick(View v) {
        // Only the send-code id has a case, and other ids fall through without any action.
        switch (v.getId()){
            case R.id.mCustomSendSmsBt:

                break;
        }
    }
}
