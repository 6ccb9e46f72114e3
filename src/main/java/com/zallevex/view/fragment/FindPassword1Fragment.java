/*
 * First step of password recovery: the user types a phone number, and the next button is enabled
 * only at exactly 11 characters. A tap sends the number to retrieveverifytel through the host
 * activity's network action, with a wait dialog open until a callback closes it. On success the
 * fragment replaces itself in the host's R.id.fragment container with FindPassword2Fragment and
 * passes the number under the "phone" argument key. On failure it shows the server message. The
 * host must be a FindPasswordActivity, because onAttach casts to it and every step goes through
 * it.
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
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.view.activity.FindPasswordActivity;
import com.zallevex.view.view.BaseFragment;

import net.ActionCallbackListener;

import utils.ToastUtil;

/**
 * 找回密码
 */
public class FindPassword1Fragment extends BaseFragment implements TextWatcher {


    @Bind(R.id.mFindPaswordPhoneEt)
    EditText mFindPaswordPhoneEt;
    @Bind(R.id.mFindPasswordNextBt)
    Button mMFindPasswordNextBt;
    @Bind(R.id.input_tel_delet)
    ImageButton inputTelDelet;
    /**
     * Set in onAttach and used for toasts, the wait dialog, the title bar and the network call; it
     * is null before attach.
     */
    FindPasswordActivity mFindPasswordActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mFindPasswordActivity = (FindPasswordActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the XML layout params of the root are not resolved
        // against a container.
        View view = inflater.inflate(R.layout.activity_findpassword_code, null);
        ButterKnife.bind(this, view);
        // The fragment is its own TextWatcher; only onTextChanged does any work.
        mFindPaswordPhoneEt.addTextChangedListener(this);
        return view;
    }

    @OnClick(R.id.mFindPasswordNextBt)
    public void nextOnClick() {

        // Checked again at click time: empty text shows a toast and sends no request.
        if (TextUtils.isEmpty(mFindPaswordPhoneEt.getText().toString())) {
            ToastUtil.showToast(mFindPasswordActivity, "手机号不能为空");
            return;
        }
        // The dialog opened here is closed in each of the three callbacks below.
        LoadingView.startWaitDialog(mFindPasswordActivity);
        mFindPasswordActivity.mPuhuiAppLication.getNetAppAction().retrieveverifytel(mFindPasswordActivity, mFindPaswordPhoneEt.getText().toString(), new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                mFindPasswordActivity.setTitleBar("修改密码");
                // The number passed on is read from the field when the callback runs, not when the
                // request started, so an edit made during the request is what reaches the next
                // step.
                FindPassword2Fragment mFindPassword2Fragment = new FindPassword2Fragment();
                Bundle bundle = new Bundle();
                bundle.putString("phone", mFindPaswordPhoneEt.getText().toString());
                mFindPassword2Fragment.setArguments(bundle);
                // commitAllowingStateLoss lets the replace run even when the callback arrives
                // after the activity saved its state, at the cost of losing the transaction on
                // restore.
                getFragmentManager().beginTransaction().replace(R.id.fragment, mFindPassword2Fragment)
                        .commitAllowingStateLoss();
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                LoadingView.finishWaitDialog();
                ToastUtil.showToast(mFindPasswordActivity, message);
            }

            @Override
            public void onAppFailure(String message) {
                LoadingView.finishWaitDialog();
                ToastUtil.showToast(mFindPasswordActivity, message);
            }
        });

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
        inputTelDelet.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
        // Only the length is tested: 11 characters enables the button; 10 or 12 disable it and
        // switch to the greyed background.
        if (11 != s.length()) {
            mMFindPasswordNextBt.setBackgroundResource(R.drawable.register_button_no_click);
            mMFindPasswordNextBt.setEnabled(false);
        } else {
            mMFindPasswordNextBt.setBackgroundResource(R.drawable.register_button_selector);
            mMFindPasswordNextBt.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @OnClick(R.id.input_tel_delet)
    public void onClick() {
        // Clearing the text fires onTextChanged with length 0, which hides this button and
        // disables next.
        mFindPaswordPhoneEt.setText("");
    }
}
