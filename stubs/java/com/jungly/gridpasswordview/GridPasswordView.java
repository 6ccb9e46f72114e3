// Stand-in for the grid password field of an outside library.
package com.jungly.gridpasswordview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A six-character password field drawn as a row of six cells. Each change is reported to the
 * listener, and so is the password once all six characters are typed.
 */
public class GridPasswordView extends EditText {

    /**
     * Fixed at six cells here; the library takes the length from its gpvPasswordLength layout
     * attribute, which this stub does not read.
     */
    private static final int LENGTH = 6;

    public interface OnPasswordChangedListener {

        void onTextChanged(String psw);

        void onInputFinish(String psw);
    }

    private final Paint cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PasswordType passwordType = PasswordType.NUMBER;
    private OnPasswordChangedListener onPasswordChangedListener;

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setBackgroundColor(Color.WHITE);
        cellPaint.setStyle(Paint.Style.STROKE);
        cellPaint.setColor(Color.GRAY);
        cellPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onPasswordChangedListener != null) {
                    onPasswordChangedListener.onTextChanged(s.toString());
                    if (s.length() == LENGTH) {
                        onPasswordChangedListener.onInputFinish(s.toString());
                    }
                }
            }
        });
    }

    public void setPasswordType(PasswordType passwordType) {
        this.passwordType = passwordType;
        if (passwordType == PasswordType.TEXTVISIBLE) {
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        }
        invalidate();
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener onPasswordChangedListener) {
        this.onPasswordChangedListener = onPasswordChangedListener;
    }

    public String getPassWord() {
        return getText().toString();
    }

    /**
     * Draws the cells and, in each filled cell, the character (TEXTVISIBLE) or a dot.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = (float) getWidth() / LENGTH;
        float inset = cellPaint.getStrokeWidth() / 2;
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        String password = getText().toString();
        for (int i = 0; i < LENGTH; i++) {
            float left = i * cellWidth;
            canvas.drawRect(left + inset, inset, left + cellWidth - inset, getHeight() - inset, cellPaint);
            if (i < password.length()) {
                float centerX = left + cellWidth / 2;
                if (passwordType == PasswordType.TEXTVISIBLE) {
                    float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
                    canvas.drawText(password.substring(i, i + 1), centerX, baseline, textPaint);
                } else {
                    canvas.drawCircle(centerX, getHeight() / 2f, cellWidth / 8, textPaint);
                }
            }
        }
    }
}
