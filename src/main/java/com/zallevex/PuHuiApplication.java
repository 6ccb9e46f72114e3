/*
 * Sets up process-wide state when the app starts: onCreate publishes the instance and application
 * context through static fields, configures the shared image loader with an unlimited disk cache,
 * creates an external-storage folder and stores it in Constant.manorwine. The static region lists
 * are only declared here. getNetAppAction lazily creates one NetAppAcitonImpl per application
 * instance and returns it on later calls.
 */
package com.zallevex;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;

import net.NetAppAcitonImpl;

public class PuHuiApplication extends Application {

    /**
     * Set in onCreate, so getContext returns null if it is called before the application has been
     * created.
     */
    private static Context mContext;
    public static PuHuiApplication application;
    private NetAppAcitonImpl mAppAction;
    // 省份列表
    public static ArrayList<String> sheng_list = new ArrayList<String>();
    // 城市列表
    public static ArrayList<ArrayList<String>> shi_list = new ArrayList<ArrayList<String>>();
    // 区县列表
    public static ArrayList<ArrayList<ArrayList<String>>> qu_list = new ArrayList<ArrayList<ArrayList<String>>>();

    public static Context getContext() {
        return mContext;
    }

    /**
     * Handler kept here so other components can reach it through the application; it stays null
     * until setSetMainFragmentHandler is called.
     */
    public Handler setMainFragmentHandler;

    public Handler getSetMainFragmentHandler() {
        return setMainFragmentHandler;
    }

    public void setSetMainFragmentHandler(Handler setMainFragmentHandler) {
        this.setMainFragmentHandler = setMainFragmentHandler;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        mContext = getApplicationContext();
        File cacheDir = StorageUtils.getOwnCacheDirectory(this, "Cache/data");
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .diskCache(new UnlimitedDiskCache(cacheDir)).build();
        // ImageLoader must be initialised once before any display call, which is why it is done
        // here at process start.
        ImageLoader.getInstance().init(config);
        File newpath = new File(Environment.getExternalStorageDirectory(), "manorWine");
        if (!newpath.exists()) {
            newpath.mkdirs();
        }
        Constant.manorwine = newpath;
    }


    public NetAppAcitonImpl getNetAppAction() {
        if (mAppAction == null) {
            mAppAction = new NetAppAcitonImpl();
        }
        return mAppAction;
    }

}
