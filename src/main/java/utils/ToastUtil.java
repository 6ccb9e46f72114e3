/*
 * Shows a short-duration toast with the given text, doing nothing for null or empty messages.
 */
package utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {

    private static Toast mToast;

    /**
     * @description 显示Toast
     */
    public static void showToast(Context activity, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
