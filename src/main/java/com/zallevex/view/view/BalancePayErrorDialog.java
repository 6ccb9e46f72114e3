/*
 * Dialog with a retry and a forgot-password text view, bound by ButterKnife once the layout is
 * set. The two setters change only what is given: empty text, a colour of 0 or a null listener
 * keep the current value, so setRetryTv(null, 0, l) only attaches l.
 */
package com.zallevex.view.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zallevex.R;

public class BalancePayErrorDialog extends Dialog {
    @Bind(R.id.dialog_balance_pay_error_retry_tv)
    TextView retryTv;
    @Bind(R.id.dialog_balance_pay_error_forget_pwd_tv)
    TextView forgetPwdTv;


    public BalancePayErrorDialog(Context context) {
        super(context, R.style.Dialog);
        setContentView(R.layout.dialog_balance_pay_error);
        // Binding must follow setContentView, since the views are looked up in that content.
        ButterKnife.bind(this);
    }

    public void setRetryTv(String retryStr, int textColor, View.OnClickListener mListener) {
        if (!TextUtils.isEmpty(retryStr)) {
            retryTv.setText(retryStr);
        }
        if (textColor != 0) {
            retryTv.setTextColor(textColor);
        }
        if (mListener != null) {
            retryTv.setOnClickListener(mListener);
        }
    }

    public void setForgetPwdTv(String forgetStr, int textColor, View.OnClickListener mListener) {
        if (!TextUtils.isEmpty(forgetStr)) {
            forgetPwdTv.setText(forgetStr);
        }
        if (textColor != 0) {
            forgetPwdTv.setTextColor(textColor);
        }
        if (mListener != null) {
            forgetPwdTv.setOnClickListener(mListener);
        }
    }

}
