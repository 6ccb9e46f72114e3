/*
 * Sends an SMS code to the phone number passed in the arguments, collects that code and a
 * password, and submits them together with the adviser code held by the host activity.
 * onCreateView binds the views, starts the resend countdown and clicks the send button once. It
 * also registers this fragment as the text watcher for both inputs, so the submit button is
 * enabled only while both have text. A successful register call saves the returned uid and
 * replaces the container with RegisterSubmit3. The eye button switches a text view on and off that
 * shows one asterisk per password character.
 */
package com.zallevex.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldavia.response.EntityBO;
import com.daldavia.response.PublicResonseBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.Utils.StringUtils;
import com.zallevex.view.activity.RegisterCostomActivity;
import com.zallevex.view.view.AuthCodeView;
import com.zallevex.view.view.BaseFragment;

import net.ActionCallbackListener;

import share.SharedPreUtils;

import utils.ToastUtil;

public class RegisterSettingPasswordFragment extends BaseFragment implements TextWatcher{


    RegisterCostomActivity mRegisterCostomActivity;
    @Bind(R.id.mCodeAlertTv)
    TextView mCodeAlertTv;
    @Bind(R.id.mCustomCodeEt)
    EditText mCustomCodeEt;
    @Bind(R.id.mCustomSendSmsBt)
    AuthCodeView mGetCodeView;
    @Bind(R.id.mCustomPasswordEt)
    EditText mCustomPasswordEt;
    @Bind(R.id.mCustomSubmitEt)
    Button mCustomSubmitEt;
    @Bind(R.id.pwd_view_button)
    ImageButton pwdViewButton;
    @Bind(R.id.pwd_view_no)
    TextView pwdViewNoTv;
    /**
     * True while pwdViewNoTv is hidden; false while it shows the asterisk copy of the password.
     */
    private boolean isPwdView = true;
    private String phone;
    View rootView;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mRegisterCostomActivity = (RegisterCostomActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_register_custom_2, null);
        ButterKnife.bind(this,rootView);
        // The arguments must be present with a phone entry; the number is copied to the activity,
        // whose phone field the register call reads.
        phone = getArguments().getString("phone");
        mRegisterCostomActivity.phone = phone;
        mCodeAlertTv.setText(phone);
        // The countdown lasts 30 * 1000 = 30000 ms, that is 30 seconds.
        mGetCodeView.setTextBefore("重新发送").setTextAfter("秒").setLength(30 * 1000L);
        mGetCodeView.startTimerCount();
        // performClick goes through the bound click listener, so mCustomSMSBtOnClick runs,
        // restarts the countdown and sends the first code.
        rootView.findViewById(R.id.mCustomSendSmsBt).performClick();

        mCustomPasswordEt.addTextChangedListener(this);
        mCustomCodeEt.addTextChangedListener(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {


    }


    @OnClick(R.id.mCustomSendSmsBt)
    public void mCustomSMSBtOnClick(){
        // The countdown restarts before the request is sent; a successful response is otherwise
        // ignored.
        mGetCodeView.startTimerCount();
        mRegisterCostomActivity.mPuhuiAppLication.getNetAppAction().verifytelnum(mRegisterCostomActivity,phone,new ActionCallbackListener() {

            @Override
            public void onSuccess(EntityBO data) {
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                LoadingView.finishWaitDialog();

            }
            @Override
            public void onAppFailure(String message) {
                LoadingView.finishWaitDialog();
            }
        });
    }

    @OnClick(R.id.mCustomSubmitEt)
    public void mCustomSubmitEtOnClick(){
        // The code is checked first and the password only for Chinese characters, so an empty
        // password passes this method; the text watcher disables the button whenever either field
        // is empty.
        if(TextUtils.isEmpty(mCustomCodeEt.getText().toString())){
            ToastUtil.showToast(mRegisterCostomActivity, "请输入验证码");
        }else{
            if(StringUtils.isContainsChinese(mCustomPasswordEt.getText().toString())) {
                ((BaseActivity)getActivity()).showToast("密码中不能包含中文");
            }else {
                // Code and password are kept on the activity and sent together with phone and
                // managerInfo, the adviser code set in RegisterAdviserFragment.
                mRegisterCostomActivity.resCode = mCustomCodeEt.getText().toString();
                mRegisterCostomActivity.psd = mCustomPasswordEt.getText().toString();
                LoadingView.startWaitDialog(mRegisterCostomActivity);
                mRegisterCostomActivity.mPuhuiAppLication.getNetAppAction().register(mRegisterCostomActivity, mRegisterCostomActivity.phone, mRegisterCostomActivity.psd, mRegisterCostomActivity.resCode, mRegisterCostomActivity.managerInfo, new ActionCallbackListener() {
                    @Override
                    public void onSuccess(EntityBO data) {
                        LoadingView.finishWaitDialog();
                        PublicResonseBO publicResonseBO = (PublicResonseBO) data;
                        // The uid is saved before navigating, so it is stored even if the
                        // transaction below fails.
                        SharedPreUtils.saveUid(mRegisterCostomActivity, publicResonseBO.getUid()); //存储登陆Uid
                        mRegisterCostomActivity.setTitleBar("注册");
                        // commitAllowingStateLoss lets the replace run even if the callback
                        // arrives after the activity has saved its state.
                        getFragmentManager().beginTransaction().replace(R.id.fragment, new RegisterSubmit3()).addToBackStack(RegisterSettingPasswordFragment.class.getSimpleName()).commitAllowingStateLoss();

                    }

                    @Override
                    public void onFailure(String errorEvent, String message) {
                        LoadingView.finishWaitDialog();
                        ToastUtil.showToast(mRegisterCostomActivity, message);
                    }

                    @Override
                    public void onAppFailure(String message) {
                        LoadingView.finishWaitDialog();
                        // Here message carries a status value: 9001 and 9002 each get their own
                        // text, and any other value gets the general retry text.
                        if ("9001".equals(message)) {
                            ToastUtil.showToast(mRegisterCostomActivity, "验证码与手机号不匹配");
                        } else if ("9002".equals(message)) {
                            ToastUtil.showToast(mRegisterCostomActivity, "验证码已过期");
                        } else {
                            ToastUtil.showToast(mRegisterCostomActivity, "提交失败，请稍后重试");
                        }
                    }

                });
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        if(mGetCodeView != null) {
            mGetCodeView.onDestroy();
        }
    }

    @OnClick(R.id.pwd_view_button)
    public void onClick() {
        // Each tap flips the flag: from the initial true, the first tap shows the asterisks and
        // the second hides them again.
        isPwdView = !isPwdView;
        if(!isPwdView) {
            pwdViewNoTv.setVisibility(View.VISIBLE);
            pwdViewButton.setImageResource(R.drawable.pwd_view_no);
            String pwdNo="";
            // For a five-character password the loop builds *****; an empty field leaves the text
            // empty.
            if(!TextUtils.isEmpty(mCustomPasswordEt.getText().toString())) {
                for(int i=0;i<mCustomPasswordEt.getText().toString().length();i++) {
                    pwdNo+="*";
                }
            }
            pwdViewNoTv.setText(pwdNo);
        }else {
            pwdViewNoTv.setVisibility(View.GONE);
            pwdViewButton.setImageResource(R.drawable.pwd_view);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if(!isPwdView) {//如果为可见状态  设置内容
            // Both fields share this watcher, so the asterisks are rebuilt when either field
            // changes.
            String pwdNo="";
            if(!TextUtils.isEmpty(mCustomPasswordEt.getText().toString())) {
                for(int i=0;i<mCustomPasswordEt.getText().toString().length();i++) {
                    pwdNo+="*";
                }
            }
            pwdViewNoTv.setText(pwdNo);
        }

        // With code 1234 and an empty password the button gets the no_click background and is
        // disabled; once both fields have text it is enabled with the selector background.
        if(!TextUtils.isEmpty(mCustomCodeEt.getText()) && !TextUtils.isEmpty(mCustomPasswordEt.getText())) {
            mCustomSubmitEt.setBackgroundResource(R.drawable.register_button_selector);
            mCustomSubmitEt.setEnabled(true);
        }else {
            mCustomSubmitEt.setBackgroundResource(R.drawable.register_button_no_click);
            mCustomSubmitEt.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
