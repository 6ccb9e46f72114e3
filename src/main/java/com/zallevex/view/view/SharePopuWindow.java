/*
 * Popup with a transparent background that takes focus and is shown at the bottom of the parent's
 * window, raised by a given offset.
 */
package com.zallevex.view.view;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 分享的popwindow
 * 
 */
public class SharePopuWindow extends PopupWindow {
	public SharePopuWindow(View myView, int len, int hight, boolean isWeak) {
		super(myView, len, hight, isWeak);
		ColorDrawable dw = new ColorDrawable(0);
		setBackgroundDrawable(dw);
		setFocusable(true);
		setFocusable(true);
	}

	public void showAclocation(View parent, int h) {
		// With bottom gravity, h lifts the popup h px above the bottom edge.
		showAtLocation(parent, Gravity.BOTTOM, 0, h);
	}
}
