/*
 * Dialog with two buttons, an image and a text, set from its layout and bound by ButterKnife in
 * the constructor. The setters change only what a caller passes: empty text, a resource id of 0 or
 * a null listener leave the view as it is.
 */
package com.zallevex.view.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zallevex.R;

/**
 * 未绑定/绑定 余额支付开通弹框
 */
public class BalancePayOpenDialog extends Dialog {
    @Bind(R.id.dialog_balance_pay_open_button)
    Button upButton;
    @Bind(R.id.dialog_balance_pay_no_open_button)
    Button belowButton;
    @Bind(R.id.dialog_balance_pay_iv)
    ImageView imgIv;
    @Bind(R.id.dialog_balance_pay_tv)
    TextView textTv;
    private Context mContext;

    public BalancePayOpenDialog(Context context) {
        super(context, R.style.Dialog);
        mContext = context;
        setContentView(R.layout.dialog_balance_pay_open);
        ButterKnife.bind(this);
    }

    /**
     * upButton is the view with the open button id; bgDrawable is a resource id passed to
     * setBackgroundResource.
     */
    public void setUpButton(String btString, int bgDrawable, View.OnClickListener mListener) {
        if (!TextUtils.isEmpty(btString)) {
            upButton.setText(btString);
        }
        if (bgDrawable != 0) {
            upButton.setBackgroundResource(bgDrawable);
        }
        if (mListener != null) {
            upButton.setOnClickListener(mListener);
        }
    }

    /**
     * belowButton is the view with the no-open button id; for example setBelowButton("", 0, l)
     * keeps its text and background and only sets the click listener.
     */
    public void setBelowButton(String btString, int bgDrawable, View.OnClickListener mListener) {
        if (!TextUtils.isEmpty(btString)) {
            belowButton.setText(btString);
        }
        if (bgDrawable != 0) {
            belowButton.setBackgroundResource(bgDrawable);
        }
        if (mListener != null) {
            belowButton.setOnClickListener(mListener);
        }
    }

    public void setImgIv(int drawableId) {
        if (drawableId != 0) {
            imgIv.setImageResource(drawableId);
        }
    }

    public void setTextTv(String tvString) {
        if (!TextUtils.isEmpty(tvString)) {
            textTv.setText(tvString);
        }
    }

}
