package com.zallevex.view.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 获取验证码按钮: idle it shows the "before" text; during the countdown it shows the "before" text,
 * the seconds left and the "after" text, and cannot be tapped.
 */
public class AuthCodeView extends TextView {

    private String textBefore = "";
    private String textAfter = "";
    private long length = 60 * 1000;
    private CountDownTimer timer;

    public AuthCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AuthCodeView setTextBefore(String textBefore) {
        this.textBefore = textBefore;
        if (timer == null) {
            setText(textBefore);
        }
        return this;
    }

    public AuthCodeView setTextAfter(String textAfter) {
        this.textAfter = textAfter;
        return this;
    }

    /**
     * @param length countdown length in milliseconds
     */
    public void setLength(long length) {
        this.length = length;
    }

    /**
     * Starts the countdown again from the full length.
     */
    public void startTimerCount() {
        onDestroy();
        setEnabled(false);
        timer = new CountDownTimer(length, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(textBefore + (millisUntilFinished + 999) / 1000 + textAfter);
            }

            @Override
            public void onFinish() {
                clearTimer();
            }
        };
        timer.start();
    }

    /**
     * Stops the countdown and makes the button ready to send again.
     */
    public void clearTimer() {
        onDestroy();
        setText(textBefore);
        setEnabled(true);
    }

    /**
     * Stops the countdown, so no tick reaches the view once its screen is gone.
     */
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
