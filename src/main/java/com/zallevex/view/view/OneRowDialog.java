/*
 * Shows a one-line dialog whose single TextView gets text and a click listener from the caller,
 * and widens it on show to the display width minus 50 dp.
 */
package com.zallevex.view.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zallevex.R;
import com.zallevex.Utils.ScreenUtils;

public class OneRowDialog extends Dialog {
    private TextView textView;
    private Activity context;

    public OneRowDialog(Activity context) {
        // 通过style设置该dialog 的样式
        super(context, R.style.Dialog);
        this.context = context;
        // 设置导入视图布局文件
        setContentView(R.layout.dialog_one_row);

        textView = (TextView) findViewById(R.id.dialog_one_row_tv);

    }

    public void setTextView(String content, View.OnClickListener onClickListener) {
        // Empty content keeps the layout's text and a null listener keeps the previous one, so
        // each call changes only what it passes.
        if (!TextUtils.isEmpty(content)) {
            textView.setText(content);
        }
        if (onClickListener != null) {
            textView.setOnClickListener(onClickListener);
        }
    }

    public void show() {
        super.show();
        // The width is set after super.show, as the display width minus 50 dp turned into pixels.
        WindowManager windowManager = context.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth() - ScreenUtils.dip2px(context, 50);
        getWindow().setAttributes(lp);
    }
}
