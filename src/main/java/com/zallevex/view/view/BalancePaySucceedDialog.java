/*
 * Shows a payment-succeeded dialog that plays a frame animation and reveals the back and
 * look-order buttons only after one full pass of it. Callers set each button's text, color and
 * click listener through the two setters.
 */
package com.zallevex.view.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zallevex.R;

public class BalancePaySucceedDialog extends Dialog{

    @Bind(R.id.dialog_balance_pay_succeed_iv)
    ImageView succeedIv;

    @Bind(R.id.dialog_balance_pay_succeed_back_tv)
    TextView backTv;

    @Bind(R.id.dialog_balance_pay_succeed_look_order_tv)
    TextView lookOrderTv;

    @Bind(R.id.dialog_balance_pay_succeed_look_order_line)
    View lookOrderLine;

    @Bind(R.id.dialog_balance_pay_succeed_root_layout)
    LinearLayout rootLayout;

    public BalancePaySucceedDialog(Context context) {
        super(context, R.style.Dialog);
        // The layout must be set before binding, since the bound views are looked up in it.
        // Binding must come before setAnim, which uses succeedIv.
        setContentView(R.layout.dialog_balance_pay_succeed);
        ButterKnife.bind(this);

        setAnim();
    }

    private void setAnim(){
        // The image's drawable must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        final AnimationDrawable animationDrawable = (AnimationDrawable) succeedIv.getDrawable();
        animationDrawable.start();
        int time = 0;
        // Sums the frame durations to get the length of one pass; for example, 10 frames of 50 ms
        // give 500 ms.
        for(int i = 0; i < animationDrawable.getNumberOfFrames(); i++){
            time += animationDrawable.getDuration(i);
        }

        // A Handler made with no arguments uses the constructing thread's Looper, so the dialog
        // has to be built on a thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                animationDrawable.stop();
                backTv.setVisibility(View.VISIBLE);
                lookOrderTv.setVisibility(View.VISIBLE);
                lookOrderLine.setVisibility(View.VISIBLE);
            }
        }, time);
    }

    /**
     * An empty string, a color of 0 or a null listener leaves that part as it is, so 0 (fully
     * transparent) cannot be set as the color here.
     */
    public void setBackTv(String backToHome, int color, View.OnClickListener onClickListener){
        if(!TextUtils.isEmpty(backToHome)){
            backTv.setText(backToHome);
        }

        if(color != 0){
            backTv.setTextColor(color);
        }

        if(onClickListener != null){
            backTv.setOnClickListener(onClickListener);
        }
    }

    /**
     * The look-order button follows the same rules as setBackTv.
     */
    public void setLookOrderTv(String lookOrderStr, int color, View.OnClickListener onClickListener) {
        if(!TextUtils.isEmpty(lookOrderStr)){
            lookOrderTv.setText(lookOrderStr);
        }

        if(color != 0){
            lookOrderTv.setTextColor(color);
        }

        if(onClickListener != null){
            lookOrderTv.setOnClickListener(onClickListener);
        }
    }
}
