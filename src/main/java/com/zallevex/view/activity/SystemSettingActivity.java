/*
 * Shows the settings screen: the external cache size, a new-version marker, and rows for cache
 * clearing, feedback, terms, update and about. onCreate binds the views, sets up the title bar,
 * shows the cache size and asks the server whether the current version name needs an update. The
 * reply both drives the marker and is kept for its download address. The update row relies on the
 * marker being visible as the sign that such a reply arrived.
 */
package com.zallevex.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.daldavia.response.EntityBO;
import com.daldavia.response.PublicResonseBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.UpdateAppManager;
import com.zallevex.view.view.TapBarLayout;

import net.ActionCallbackListener;

import utils.DataCleanManager;

public class SystemSettingActivity extends BaseActivity {

    @Bind(R.id.public_title_bar_root)
    TapBarLayout publicTitleBarRoot;
    @Bind(R.id.cacheFileSizeTv)
    TextView cacheFileSizeTv;
    @Bind(R.id.mAboutNewVersionIv)
    ImageView mAboutNewVersionIv;

    private Context mContext;
    /**
     * Set only by a successful version check, and read for its download address only after that
     * check has made the marker visible.
     */
    private PublicResonseBO publicResonseBO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_systemsetting);
        ButterKnife.bind(this);
        bindTitleBar();
        // Must be set before showCacheSize, which reads the cache directory through it.
        mContext = SystemSettingActivity.this;
        showCacheSize();
        // The new-version icon shows when the server has a newer version than this one.
        mPuhuiAppLication.getNetAppAction().checkversion(this, getVersion(), new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                publicResonseBO = (PublicResonseBO) data;
                // Only a result of "1" shows the marker and any other result hides it; failures
                // leave the layout's default.
                mAboutNewVersionIv.setVisibility("1".equals(publicResonseBO.getResult()) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String errorEvent, String message) {
            }

            @Override
            public void onAppFailure(String message) {
            }
        });
    }

    @Override
    public void bindTitleBar() {
        publicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back)
                .setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                }).setTitleBarTitle("系统设置");
        // buildFinish runs after the chained setters so the title bar applies them.
        publicTitleBarRoot.buildFinish();
    }

    @OnClick(R.id.systemSettingCleanLayout)
    public void cleanSystemCache() {
        showDialog("提示", "确定清除缓存", new MydialogConfirmListener() {
            @Override
            public void eventGo() {
                DataCleanManager.cleanInternalCache(SystemSettingActivity.this);
                // The label is refreshed right after the internal clear, and it shows the size of
                // the external cache directory.
                showCacheSize();
                // Glide's disk cache is cleared on a new thread because Glide requires that call
                // off the main thread, so the toast below can appear before the clearing ends.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(SystemSettingActivity.this).clearDiskCache();    //清除缓存文件
                    }
                }).start();
                // Memory clearing stays on the main thread, where Glide requires it.
                Glide.get(SystemSettingActivity.this).clearMemory();//清除内存缓存
                showToast("清除完成");
            }
        });
    }

    private void showCacheSize() {
        try {
            // If reading the size throws, the label keeps its text.
            String cacheFileSize = DataCleanManager.getCacheSize(mContext.getExternalCacheDir());
            cacheFileSizeTv.setText(cacheFileSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startGoActvity(BaseActivity mActivity) {
        Intent intent = new Intent();
        // No flags are set, so each call starts a new instance.
        intent.setClass(mActivity, SystemSettingActivity.class);
        mActivity.startActivity(intent);
    }

    // 反馈
    @OnClick(R.id.mAboutFeedBackRl)
    public void mAboutFeedBackRlOnClick() {
        FeedBackActivity.startGoActivity(this);
    }

    // 条款
    @OnClick(R.id.mAboutTiaoKuan)
    public void mAboutTiaoKuanOnClick() {
        TabH5Activity.startGoActivity(SystemSettingActivity.this, "https://www.wineshop.example/heardImg/html/aa40002d-b22b-4de1-82fa-1cad89db487b.html", "服务条款");
    }

    // 最新版本
    @OnClick(R.id.mAboutNewVersionRl)
    public void mAboutNewVersionRlOnClick() {
        // The marker's visibility serves as the update answer; when it is visible, publicResonseBO
        // holds the reply with the download address.
        if (mAboutNewVersionIv.getVisibility()==View.VISIBLE) {
            showDialog("提示", "有新版本\n是否进行更新", new MydialogConfirmListener() {
                @Override
                public void eventGo() {
                    final UpdateAppManager updateManager = new UpdateAppManager(SystemSettingActivity.this, publicResonseBO.getDownloadurl());
                    updateManager.showDownloadDialog(getVersion());
                }
            });
        }else{
            showToast("已是最新版本");
        }
    }

    // 关于我们
    @OnClick(R.id.mAboutRl)
    public void aboutUsOnClick() {
        TabH5Activity.startGoActivity(SystemSettingActivity.this, "https://www.wineshop.example/heardImg/html/24b86799-4ce7-4f80-9c83-fbbcaf888f95.html", "关于我们");
    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    public String getVersion() {
        // Returned unchanged if the package lookup throws.
        String versionName = "1.0";
        try {
            // 获取packagemanager的实例
            PackageManager packageManager = getPackageManager();
            PackageInfo packInfo = null;
            // 获取当前应用的包信息
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            versionName = packInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }
};
