package com.zallevex.Utils;

import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.BaseMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Movement method for comment lines with clickable names. A touch that starts on a name marks the
 * name with the span colour and clicks it on release. A touch anywhere else marks the whole text
 * with the text colour and leaves the tap to the TextView's own click listener, which can ask
 * isPassToTv() which of the two happened.
 */
public class CircleMovementMethod extends BaseMovementMethod {

    private static final int DEFAULT_SPAN_BG_COLOR = 0xFFCCCCCC;
    private static final int DEFAULT_TV_BG_COLOR = 0x00000000;

    private final int clickableSpanBgColor;
    private final int textViewBgColor;

    private ClickableSpan pressedSpan;
    private BackgroundColorSpan pressedBgSpan;
    private Drawable oldBackground;
    private boolean isTvPressed;
    private boolean isPassToTv = true;

    public CircleMovementMethod() {
        this(DEFAULT_SPAN_BG_COLOR, DEFAULT_TV_BG_COLOR);
    }

    public CircleMovementMethod(int clickableSpanBgColor, int textViewBgColor) {
        this.clickableSpanBgColor = clickableSpanBgColor;
        this.textViewBgColor = textViewBgColor;
    }

    /**
     * True when the last touch did not start on a name, so the TextView should handle it.
     */
    public boolean isPassToTv() {
        return isPassToTv;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedSpan = findSpan(widget, buffer, event);
                isPassToTv = pressedSpan == null;
                if (pressedSpan != null) {
                    pressedBgSpan = new BackgroundColorSpan(clickableSpanBgColor);
                    buffer.setSpan(pressedBgSpan, buffer.getSpanStart(pressedSpan),
                            buffer.getSpanEnd(pressedSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    oldBackground = widget.getBackground();
                    isTvPressed = true;
                    widget.setBackgroundColor(textViewBgColor);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (pressedSpan != null && pressedSpan == findSpan(widget, buffer, event)) {
                    pressedSpan.onClick(widget);
                }
                release(widget, buffer);
                return true;
            case MotionEvent.ACTION_CANCEL:
                release(widget, buffer);
                return true;
            default:
                return super.onTouchEvent(widget, buffer, event);
        }
    }

    private void release(TextView widget, Spannable buffer) {
        if (pressedBgSpan != null) {
            buffer.removeSpan(pressedBgSpan);
            pressedBgSpan = null;
        }
        if (isTvPressed) {
            widget.setBackground(oldBackground);
            oldBackground = null;
            isTvPressed = false;
        }
        pressedSpan = null;
    }

    private ClickableSpan findSpan(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
