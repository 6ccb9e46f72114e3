/*
 * Takes the phone number for customer registration inside RegisterCostomActivity. Typing toggles
 * the clear button and whether the SMS button is enabled, and pressing that button checks the
 * number with the server. A result of "1" only shows a toast. Any other result replaces this
 * fragment with RegisterSettingPasswordFragment and passes the number under "phone". Views are
 * bound in onCreateView and unbound in onDestroyView, so they can only be used in between.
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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldavia.response.EntityBO;
import com.daldavia.response.PublicResonseBO;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.view.activity.RegisterCostomActivity;
import com.zallevex.view.view.BaseFragment;

import net.ActionCallbackListener;

import utils.ToastUtil;

public class PhoneCodeFragment extends BaseFragment implements TextWatcher {


    @Bind(R.id.mCustomPhoneEt)
    EditText mCustomPhoneEt;
    @Bind(R.id.mCustomSMSBt)
    Button mCustomSMSBt;
    RegisterCostomActivity mRegisterCostomActivity;
    @Bind(R.id.register_input_tel_delet)
    ImageButton registerInputTelDelet;


    public PhoneCodeFragment() {


    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a RegisterCostomActivity, or the cast throws; the network call, toasts
        // and title change all use this reference.
        mRegisterCostomActivity = (RegisterCostomActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_register_custom_1, null);
        // Binding has to come before the listener line, since binding is what sets mCustomPhoneEt.
        ButterKnife.bind(this, rootView);
        mCustomPhoneEt.addTextChangedListener(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    }

    @OnClick(R.id.mCustomSMSBt)
    public void mCustomSMSBtOnClick() {
        // Only an empty field is rejected; any other text is sent exactly as typed, with no
        // trimming or format check.
        if (TextUtils.isEmpty(mCustomPhoneEt.getText().toString())) {
            ToastUtil.showToast(mRegisterCostomActivity, "请输入手机号");
            return;
        }
        LoadingView.startWaitDialog(mRegisterCostomActivity);
        mRegisterCostomActivity.mPuhuiAppLication.getNetAppAction().verifytelnum(mRegisterCostomActivity, mCustomPhoneEt.getText().toString(), new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                //1：已注册，提示直接登录；其他：跳转到设置密码的页面
                String result = ((PublicResonseBO) data).getResult();
                // With the constant first, a null result does not throw; null, like any value
                // other than "1", leads to the password page.
                if ("1".equals(result)) {
                    dimissLoading("该号码已被注册，可直接登录");
                } else {
                    LoadingView.finishWaitDialog();
                    mRegisterCostomActivity.setTitleBar("设置密码");
                    RegisterSettingPasswordFragment passwordFragment = new RegisterSettingPasswordFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", mCustomPhoneEt.getText().toString());
                    passwordFragment.setArguments(bundle);
                    // The transaction goes on the back stack under this class's simple name, so
                    // Back returns to number entry. commitAllowingStateLoss commits even after the
                    // activity has saved its state, though the change may then be lost on restore.
                    getFragmentManager().beginTransaction().replace(R.id.fragment, passwordFragment).addToBackStack(PhoneCodeFragment.class.getSimpleName()).commitAllowingStateLoss();
                }

            }

            @Override
            public void onFailure(String errorEvent, String message) {
                // Both failure paths close the dialog and show the given message as a toast.
                dimissLoading(message);
            }

            @Override
            public void onAppFailure(String message) {
                dimissLoading(message);
            }
        });

    }

    public void dimissLoading(String ms) {
        LoadingView.finishWaitDialog();
        ToastUtil.showToast(mRegisterCostomActivity, ms);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // e.g. after the first digit (length 1), the clear button shows and the SMS button is
        // enabled; at length 0, both are reversed.
        registerInputTelDelet.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
        if (s.length() != 0) {
            mCustomSMSBt.setBackgroundResource(R.drawable.register_button_selector);
            mCustomSMSBt.setEnabled(true);
        } else {
            mCustomSMSBt.setBackgroundResource(R.drawable.register_button_no_click);
            mCustomSMSBt.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @OnClick(R.id.register_input_tel_delet)
    public void onClick() {
        // Clearing the text fires onTextChanged with length 0, which hides this button and
        // disables the SMS button.
        mCustomPhoneEt.setText("");
    }


}
