/*
 * Keeps the application's Resources in a static field so strings can be looked up anywhere without
 * a Context.
 */
package com.zallevex.release.relaseUtil;

import android.content.Context;
import android.content.res.Resources;

/**
 * 发布模块的资源查找，使用前先调用 init
 */
public class Res {
    private static Resources resources;

    public static void init(Context context) {
        // The application context's resources are stored, so the static field does not keep the
        // passed Context alive; getString before init throws a NullPointerException.
        resources = context.getApplicationContext().getResources();
    }

    public static String getString(int id) {
        return resources.getString(id);
    }
}
