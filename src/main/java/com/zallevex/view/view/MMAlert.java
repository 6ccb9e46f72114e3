/*
 * Builds a dialog that shows the given view as a sheet the full width of the screen along its
 * bottom edge, and a tap outside the sheet closes it; the dialog is only set up here, not shown.
 */
package com.zallevex.view.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zallevex.R;

/**
 * 底部弹出的选择框. The caller shows the returned dialog.
 */
public class MMAlert {

    public static Dialog showAlert(Context context, View view) {
        Dialog dialog = new Dialog(context, R.style.MMTheme_DataSheet);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // The width and gravity are written to the window's own attributes after the content is
        // set, and they make the dialog a bottom sheet rather than a centred box.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        return dialog;
    }
}
