// Stand-in for an outside share service's entry point; this build reaches no share service.
package cn.sharesdk.framework;

import android.content.Context;

/**
 * Hands out the platforms by name. No service is reached: see Platform.share.
 */
public class ShareSDK {

    private static Context context;

    public static void initSDK(Context context) {
        ShareSDK.context = context.getApplicationContext();
    }

    public static Platform getPlatform(String name) {
        return new Platform(context, name);
    }
}
