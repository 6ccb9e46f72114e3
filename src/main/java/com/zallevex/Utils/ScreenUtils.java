/*
 * Converts between dp and pixels with the display density, reads the display size in pixels, and
 * checks whether external storage is mounted.
 */
package com.zallevex.Utils;

import android.content.Context;
import android.os.Environment;

public class ScreenUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: at density 1.5, 3 dp gives 4.5 + 0.5 =
        // 5.0, so 5 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds the same way: 5 px at density 1.5 gives 3.33 + 0.5 = 3.83, so 3 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * True when external storage is mounted and writable.
     */
    public static boolean isExitsSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
