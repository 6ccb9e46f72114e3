/*
 * Second step of password recovery, driven by the phone number passed in the "phone" argument. It
 * calls verifytelnum as soon as the view exists and again on each tap of the send button; each
 * success starts a resend countdown. The user enters the code, a new password and its
 * confirmation. The submit button is enabled only while all three fields are non-empty, and submit
 * also requires the two passwords to match before it calls retrievecommit. Success opens the login
 * screen and finishes the host FindPasswordActivity. Two TextViews can mirror the passwords as
 * asterisks, and the shared isPwdView flag decides whether the watchers keep those mirrors up to
 * date.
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
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.view.activity.FindPasswordActivity;
import com.zallevex.view.activity.LoginaActivity;
import com.zallevex.view.view.AuthCodeView;
import com.zallevex.view.view.BaseFragment;

import net.ActionCallbackListener;

import utils.ToastUtil;

/**
 * 找回密码
 */
public class FindPassword2Fragment extends BaseFragment implements View.OnClickListener, TextWatcher {

    FindPasswordActivity mFindPasswordActivity;

    @Bind(R.id.mCodeAlertTv)
    TextView mMCodeAlertTv;//验证码提示
    @Bind(R.id.mCustomCodeEt)
    EditText mMCustomCodeEt;//验证码
    @Bind(R.id.mCustomSendSmsBt)
    AuthCodeView mGetCodeView;//发送按钮
    @Bind(R.id.mCustomPasswordEt)
    EditText mMCustomPasswordEt;//密码
    @Bind(R.id.mCustomConfigPasswordEt)
    EditText mMCustomConfigPasswordEt;//确认密码

    @Bind(R.id.mCustomSubmitEt)//提交
    Button mMCustomSubmitEt;
    @Bind(R.id.mCustomConfigPasswordEtLayout)//二次输入密码
            View mCustomConfigPasswordEtLayout;
    @Bind(R.id.pwd_view_no)
    TextView pwdViewNo;
    @Bind(R.id.pwd_view_button)
    ImageButton pwdViewButton;


    LayoutInflater inflater;
    private String phone;
    @Bind(R.id.pwd_view_no_two)
    TextView pwdViewNoTwo;

    /**
     * Only the code and the first password are tested here. It shows a toast and returns false if
     * either is empty; the confirmation is compared later in mCustomSubmitEt.
     */
    private boolean isCanSubmit() {
        boolean isCanSubmit = false;
        if (TextUtils.isEmpty(mMCustomCodeEt.getText().toString())
                || TextUtils.isEmpty(mMCustomPasswordEt.getText().toString())
                ) {
            ToastUtil.showToast(mFindPasswordActivity, "信息请填写完整");
        } else isCanSubmit = true;
        return isCanSubmit;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mFindPasswordActivity = (FindPasswordActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.activity_register_custom_2, null);
        ButterKnife.bind(this, view);
        // Forces the confirmation row visible, because this step needs the repeated password.
        mCustomConfigPasswordEtLayout.setVisibility(View.VISIBLE);
        mMCustomCodeEt.addTextChangedListener(this);
        // Each password field has its own watcher so it can update its own asterisk mirror. The
        // code field uses the fragment itself, which only refreshes the submit button.
        mMCustomPasswordEt.addTextChangedListener(new InputOneTextChangeListen());
        mMCustomConfigPasswordEt.addTextChangedListener(new InputTwoTextChangeListen());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // FindPassword1Fragment sets these arguments before the transaction; if the fragment is
        // created without arguments, getArguments returns null and this line throws.
        phone = getArguments().getString("phone");
        mGetCodeView.setOnClickListener(this);
        // The first code request fires automatically once the view is ready; later requests come
        // from the send button through onClick(View).
        httpVerifyte();
    }

    public void httpVerifyte() {
        mFindPasswordActivity.mPuhuiAppLication.getNetAppAction().verifytelnum(mFindPasswordActivity, phone, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                mMCodeAlertTv.setText(phone);
                // The countdown length is 30 * 1000 = 30000, and the countdown starts only after a
                // successful request.
                mGetCodeView.setTextBefore("重新发送").setTextAfter("秒").setLength(30 * 1000);
                mGetCodeView.startTimerCount();
            }

            // This path shows no message; onAppFailure toasts the server text.
            @Override
            public void onFailure(String errorEvent, String message) {
                LoadingView.finishWaitDialog();
            }

            @Override
            public void onAppFailure(String message) {
                ToastUtil.showToast(mFindPasswordActivity, message);
                LoadingView.finishWaitDialog();
            }
        });
    }

    @OnClick(R.id.mCustomSubmitEt)
    public void mCustomSubmitEt() {

        if (!isCanSubmit()) {
            return;
        }
        // A plain string comparison: for example "abc123" against "abc12" stops here with the
        // mismatch toast, and no request is sent.
        if (!mMCustomPasswordEt.getText().toString().equals(mMCustomConfigPasswordEt.getText().toString())) {
            ToastUtil.showToast(mFindPasswordActivity, "密码不一致");
            return;
        }
        mFindPasswordActivity.mPuhuiAppLication.getNetAppAction().retrievecommit(mFindPasswordActivity, phone, mMCustomPasswordEt.getText().toString(), mMCustomCodeEt.getText().toString(), new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                // The login screen is started before finish, so the user lands on it once the
                // recovery activity closes.
                LoginaActivity.startGoActivity(mFindPasswordActivity);
                ToastUtil.showToast(mFindPasswordActivity, "修改密码成功");
                mFindPasswordActivity.finish();
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                ToastUtil.showToast(mFindPasswordActivity, "修改密码失败，稍后重试");
                LoadingView.finishWaitDialog();
            }

            @Override
            public void onAppFailure(String message) {
                ToastUtil.showToast(mFindPasswordActivity, "修改密码失败，请验证码或者手机号是否正确");
                LoadingView.finishWaitDialog();
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the send button is registered with this listener, so other ids fall through without
        // action.
        switch (v.getId()) {
            case R.id.mCustomSendSmsBt:
                httpVerifyte();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The countdown is released before unbind nulls mGetCodeView; in the reverse order these
        // calls would run on null.
        mGetCodeView.onDestroy();
        mGetCodeView.clearTimer();
        ButterKnife.unbind(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This fires only for the code field; the two password fields use their own watchers,
        // which also call setFinshButton.
        setFinshButton();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * 切换密码的明文与星号显示
     */
    @OnClick(R.id.pwd_view_button)
    public void onClick() {
        // isPwdView starts true, so the first tap makes it false: the asterisk mirrors appear and
        // are rebuilt from the current text, which covers any edits made while they were hidden.
        isPwdView = !isPwdView;
        if (!isPwdView) {
            pwdViewNo.setVisibility(View.VISIBLE);
            pwdViewNoTwo.setVisibility(View.VISIBLE);
            inputOne();
            inputTwo();
            pwdViewButton.setImageResource(R.drawable.pwd_view_no);
        } else {
            // With the flag true the mirrors are hidden, and both watchers stop updating them.
            pwdViewNo.setVisibility(View.GONE);
            pwdViewNoTwo.setVisibility(View.GONE);
            pwdViewButton.setImageResource(R.drawable.pwd_view);
        }
    }

    /**
     * One asterisk per character: "abc1" gives "****", and empty text gives "".
     */
    private void inputOne() {
        String s = "";
        if (!TextUtils.isEmpty(mMCustomPasswordEt.getText().toString())) {
            for (int i = 0; i < mMCustomPasswordEt.getText().toString().length(); i++) {
                s += "*";
            }
        }
        pwdViewNo.setText(s);
    }

    private void inputTwo() {
        String ss = "";
        if (!TextUtils.isEmpty(mMCustomConfigPasswordEt.getText().toString())) {
            for (int i = 0; i < mMCustomConfigPasswordEt.getText().toString().length(); i++) {
                ss += "*";
            }
        }
        pwdViewNoTwo.setText(ss);
    }


    private void setFinshButton() {
        // All three fields must be non-empty. The button's label, background and enabled state
        // switch together, so they always agree.
        if (!TextUtils.isEmpty(mMCustomCodeEt.getText())
                && !TextUtils.isEmpty(mMCustomPasswordEt.getText())
                && !TextUtils.isEmpty(mMCustomConfigPasswordEt.getText())) {
            mMCustomSubmitEt.setText("完成");
            mMCustomSubmitEt.setBackgroundResource(R.drawable.register_button_selector);
            mMCustomSubmitEt.setEnabled(true);
        } else {
            mMCustomSubmitEt.setBackgroundResource(R.drawable.register_button_no_click);
            mMCustomSubmitEt.setEnabled(false);
            mMCustomSubmitEt.setText("提交");
        }

    }

    /**
     * Watches the first password. It rebuilds the asterisk mirror only while the mirror is shown,
     * and always refreshes the submit button.
     */
    private class InputOneTextChangeListen implements TextWatcher {
        String pwdNoTex = "";

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            // When the mirror is hidden its text is left stale; inputOne rebuilds it on the next
            // toggle.
            if (!isPwdView && !TextUtils.isEmpty(s)) {
                pwdNoTex = "";
                for (int i3 = 0; i3 < s.length(); i3++) {
                    pwdNoTex += "*";
                }
                pwdViewNo.setText(pwdNoTex);
            } else if (!isPwdView && TextUtils.isEmpty(s)) {
                pwdViewNo.setText("");
            }
            // Runs whatever the flag is, so the submit state always follows edits.
            setFinshButton();

        }

        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Same as the first watcher, but for the confirmation field and its pwdViewNoTwo mirror.
     */
    private class InputTwoTextChangeListen implements TextWatcher {
        String pwdNoTex = "";

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            if (!isPwdView && !TextUtils.isEmpty(s)) {
                pwdNoTex = "";
                for (int i3 = 0; i3 < s.length(); i3++) {
                    pwdNoTex += "*";
                }
                pwdViewNoTwo.setText(pwdNoTex);
            } else if (!isPwdView && TextUtils.isEmpty(s)) {
                pwdViewNoTwo.setText("");
            }
            setFinshButton();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            pwdNoTex = "";
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * The field initializer runs before any view or watcher exists, so the watchers always see
     * true (mirrors hidden) until the first toggle.
     */
    private boolean isPwdView = true;
}
