/*
 * Abstract base for the app's FragmentActivity screens, giving them shared helpers: toasts,
 * confirm dialogs, phone calls, switching between empty and list views, image loading through
 * Universal Image Loader or Glide, and social sharing through ShareSDK. onCreate initializes
 * ShareSDK and caches the application object that showToast, callTel and onDestroy rely on, so
 * subclasses must call super.onCreate before using them. Between onResume and onPause it
 * subscribes to the RxBus "loginObserver" event and opens the login screen whenever one arrives,
 * and it reports resume and pause to Umeng analytics. It also serves as the ShareSDK result
 * listener, which only logs the outcome.
 */
package com.zallevex;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daldavia.response.AllOrderMode;
import com.daldavia.response.EntityBO;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zallevex.Utils.LoadingView;
import com.zallevex.Utils.ScreenUtils;
import com.zallevex.view.activity.LoginaActivity;
import com.zallevex.view.adapter.recycler.CommonRcvAdapter;
import com.zallevex.view.adapter.util.AdapterItem;
import com.zallevex.view.view.MyAlertDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import share.SharedPreUtils;

import utils.DisplayImageOptionsManger;
import utils.RxBus;

public abstract class BaseActivity extends FragmentActivity implements PlatformActionListener {

    /**
     * Set to this activity in onCreate and null before that.
     */
    protected Context mContext;
    /**
     * Filled by casting getApplication(), so the app's application class must be PuHuiApplication
     * or onCreate throws ClassCastException.
     */
    public PuHuiApplication mPuhuiAppLication;
    /**
     * Re-created on every onResume and unregistered on every onPause, so a login event is handled
     * only while this screen is in the foreground.
     */
    public Observable<String> notLoginObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ShareSDK.initSDK(this);
        mPuhuiAppLication = (PuHuiApplication) getApplication();

    }

    /**
     * Each subclass must set up its own title bar; nothing in this class calls it.
     */
    public abstract void bindTitleBar();

    /**
     * Shows the empty layout with a fixed reload prompt. Unlike setEmptyView, it does not hide any
     * list view.
     */
    public void setEmpty(View mEmptyViewLayout, TextView mMEmptyTv) {
        mEmptyViewLayout.setVisibility(View.VISIBLE);
        mMEmptyTv.setText("加载失败，点击重新加载");
    }
    public void showToast(String message) {
        // Uses the application context, so the toast holds no reference to this activity.
        Toast.makeText(mPuhuiAppLication.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing when imgUrl is null. A non-null mCalss is passed to setShowImageOnRes before
     * the options are built; otherwise the builder's defaults apply.
     */
    public void loadImageView(ImageView view, String imgUrl, Class mCalss) {

        if (imgUrl != null) {
            DisplayImageOptionsManger manger = new DisplayImageOptionsManger();
            if (mCalss != null)
                manger.setShowImageOnRes(mCalss);
            ImageLoader.getInstance().displayImage(imgUrl, view, manger.build());
        }

    }

    //需要使用这个方法的时候，必须在子类中重写
    public AdapterItem<AllOrderMode.OrderforminfoEntity> initItem(Object object) {

        return null;
    }

    private void addDataToRecyclerView(List<EntityBO> data) {
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        RecyclerView mRecyclerView = null;
        mLayoutManager.setRecycleChildrenOnDetach(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // 创建并设置Adapter
        CommonRcvAdapter mAdapter = new CommonRcvAdapter<EntityBO>(data) {

            @Override
            public Object getItemViewType(EntityBO item) {
                return 1;
            }

            @Override
            @NonNull
            public AdapterItem<EntityBO> getItemView(Object type) {
                return null;
            }
        };

        mRecyclerView.setAdapter(mAdapter);
    }



    /**
     * Builds a two-button dialog from R.layout.my_dialog. Cancel only closes it. Confirm runs
     * linstener.eventGo() when a listener is given and then closes the dialog, so eventGo runs
     * while the dialog is still showing.
     */
    public void showDialog(String title, String message, final MydialogConfirmListener linstener) {

        final MyAlertDialog.Builder mb = new MyAlertDialog.Builder(BaseActivity.this);
        mb.createView(R.layout.my_dialog);
        mb.setTitle(R.id.dialog_title, title);
        mb.setMessage(R.id.dialog_content, message);
        mb.setNegativeButton(R.id.dialog_cancel, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        }).setPositiveButton(R.id.dialog_confirm, "确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {


                if (linstener != null) {

                    linstener.eventGo();
                }
                dialogInterface.cancel();
            }
        });
        mb.build().show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairing this register with the unregister in onPause ties one subscription to each
        // visible period. A post to "loginObserver" therefore sends only foreground screens to
        // login, with "back" passed as the start argument.
        notLoginObserver = RxBus.get().register("loginObserver", String.class);
        // Delivery is moved to the main thread because starting an activity must happen on the UI
        // thread, whichever thread posted the event.
        notLoginObserver.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                LoginaActivity.startGoActivity(BaseActivity.this, "back");
            }
        });
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Passes the same Observable stored in onResume, so RxBus drops exactly this subscriber.
        RxBus.get().unregister("loginObserver", notLoginObserver);
    }

    /**
     * With an empty message the call starts at once; otherwise a dialog shows the message and the
     * call starts only after confirmation. In both paths, if CALL_PHONE is not granted it shows a
     * prompt instead of calling; it never requests the permission.
     */
    public void callTel(final String tel, String message){


        if (TextUtils.isEmpty(message)) {
            Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + tel));
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED){
                showToast("请在设置中打开拨号权限");
            } else {
                startActivity(intent);
            }

        }else {

            final MyAlertDialog.Builder mb = new MyAlertDialog.Builder(BaseActivity.this);
            mb.createView(R.layout.my_dialog);
            mb.setTitle(R.id.dialog_title, "提示");
            mb.setMessage(R.id.dialog_content,message);
            mb.setNegativeButton(R.id.dialog_cancel, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                }
            }).setPositiveButton(R.id.dialog_confirm, "呼叫", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {


                    // The dialog closes before the permission check, so it is gone whether or not
                    // the call starts.
                    dialogInterface.cancel();
                    // Spaces are stripped only in this dialog path: "12 34" dials tel:1234 here,
                    // but the direct path above keeps the spaces.
                    Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" +tel.replace(" ","")));
                    if (ActivityCompat.checkSelfPermission(mPuhuiAppLication.getApplicationContext(), Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED){
                        showToast("请在设置中打开拨号权限");
                    } else {
                        startActivity(intent);
                    }
                    return;
                }
            });
            mb.build().show();

        }




    }
    /**
     * @param buttonImgId 显示底部按钮的图片ＩＤ
     */
    public void setEmptyViewButton(View emptyView, View listView, int buttonImgId, int imgId, View.OnClickListener buttonListener) {
        // Shows emptyView and hides listView. An id of 0 hides the matching button or image, so
        // callers pass 0 to leave either out.
        emptyView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        ImageButton button=(ImageButton)emptyView.findViewById(R.id.viewEmptyButtonIb);
        ImageView img=(ImageView)emptyView.findViewById(R.id.viewEmptyButtonIv);
        if (buttonImgId==0)
            button.setVisibility(View.GONE);
        else{
            button.setImageResource(buttonImgId);
            // A null listener leaves whatever click listener the button already had.
            if (buttonListener!=null)
            button.setOnClickListener(buttonListener);
        }
        if (imgId==0)
            img.setVisibility(View.GONE) ;
        else
            img.setImageResource(imgId);

    }

    /**
     * 显示数据
     */
    public void setShowList(View listView, View emptyView, View errorView) {

        // Null empty or error views are skipped, so screens without them can pass null; listView
        // must not be null.
        listView.setVisibility(View.VISIBLE);
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    public void setEmptyView(View emptyView, View listView) {
        // Delegates with a default no-information message.
        setEmptyView(emptyView, listView, "暂无相关信息");


    }

    public void setImageViewGlide(String imageUrl, ImageView imageView) {
        // Disk and memory caches are both skipped, so every call fetches the image again. The
        // default user icon shows while loading and on failure.
        Glide.with(this).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(R.drawable.ic_usericon_defout)
                .placeholder(R.drawable.ic_usericon_defout)
                .into(imageView);
    }

    /**
     * Same uncached load, but with a caller-chosen placeholder and error drawable.
     */
    public void setImageViewGlide(String imageUrl, ImageView imageView, int defoutIcon) {
        Glide.with(this).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(defoutIcon)
                .placeholder(defoutIcon)
                .into(imageView);
    }


    public void setEmptyView(View emptyView, View listView, String alert) {
        // The text is set only if the layout contains R.id.mEmptyTv; the visibility swap happens
        // either way.
        TextView mEmptyTv = (TextView) emptyView.findViewById(R.id.mEmptyTv);
        if (mEmptyTv != null) {
            mEmptyTv.setText(alert);
        }
        emptyView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    public boolean isLogin() {
        // Reads the login flag through SharedPreUtils on every call; this class caches nothing.
        return SharedPreUtils.getIsLogin(this);
    }


    /**
     * Callback run by the confirm button of showDialog.
     */
    public interface MydialogConfirmListener {

        void eventGo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes this activity to the network action's onDestory hook, then calls
        // LoadingView.finishWaitDialog and releases the ButterKnife bindings.
        mPuhuiAppLication.getNetAppAction().onDestory(this);
        LoadingView.finishWaitDialog();
        ButterKnife.unbind(this);
    }

    //分享
    public void showShare(String platformName, String imaget,String shareLink,String shareText,String shareContent) {


        // An empty link stops the share with a prompt before any parameters are built.
        if (TextUtils.isEmpty(shareLink)){

            showToast("分享地址为空");
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        // Without an image URL, the bundled app icon is written to disk and its file path is
        // shared; if it could not be written, the share goes without an image.
        if (TextUtils.isEmpty(imaget)) {
            saveImage();
            File file = new File(new File(Constant.manorwine, "imgcache"), "logo.png");
            if (file.exists()) {
                sp.setImagePath(file.getPath());
            }
        } else {
            sp.setImageUrl(imaget);
        }
        sp.setTitleUrl(shareLink);// 标题的超链接

        sp.setTitle(shareText);// 标题
        // Blank content falls back to a fixed default text.
        sp.setText(TextUtils.isEmpty(shareContent)?"样例庄园":shareContent); //内容
        sp.setUrl(shareLink);
        Platform platform = null;

        // platformName is matched against the Constant keys. For WeChat and Moments, an invalid
        // client stops the share with a prompt.
        if (Constant.WeChat.equals(platformName)) {
            platform = ShareSDK.getPlatform(Wechat.NAME);
            if (!platform.isClientValid()) {

                showToast("请检查微信客户端");
                return;
            }

        } else if (Constant.WechatMoments.equals(platformName)) {
            platform = ShareSDK.getPlatform(WechatMoments.NAME);
            if (!platform.isClientValid()) {
                showToast("请检查微信客户端");
                return;
            }
        } else if (Constant.SinaWbo.equals(platformName)) {
            // Weibo gets the link appended to its text with no separator; for example, content
            // "Hi" and link L become "HiL".
            sp.setText( TextUtils.isEmpty(shareContent)? "样例庄园"+shareLink:shareContent+shareLink);
            platform = ShareSDK.getPlatform(SinaWeibo.NAME);
        } else if (Constant.QQ.equals(platformName)) {
            platform = ShareSDK.getPlatform(QQ.NAME);
        } else if (Constant.QZone.equals(platformName)) {
            platform = ShareSDK.getPlatform(QZone.NAME);
            // QZone also gets a site name and a site URL.
            sp.setSite("sharesdk");
            sp.setSiteUrl("http://sharesdk.cn");
        }
        // This activity receives the result callbacks, which only log.
        platform.setPlatformActionListener(this);
        // The web-page share type is set for every platform after its own settings.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        platform.share(sp);

    }


    /**
     * Only logs; nothing is shown to the user, and nothing is retried, on completion, error or
     * cancel.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        Log.e("shareSDK", "onComplete");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

        Log.e("shareSDK", "onError");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Log.e("shareSDK", "onCancel");
    }

    /**
     * Writes R.drawable.icon_app as a PNG to imgcache/logo.png under Constant.manorwine only once;
     * an existing file is reused as it is. Without external storage it only shows a prompt.
     */
    private void saveImage() {

        if (!ScreenUtils.isExitsSdcard()) {
            showToast("没有可用sd卡");
        } else {

            File imgCache = new File(Constant.manorwine, "imgcache");
            if (!imgCache.exists())
                imgCache.mkdirs();
            File file = new File(imgCache, "logo.png");
            if (!file.exists()) {
                // The cast requires icon_app to be a bitmap drawable; any other drawable type
                // throws ClassCastException here, outside the try block.
                BitmapDrawable d = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_app);
                Bitmap img = d.getBitmap();
                try {
                    file.createNewFile();
                    OutputStream os = new FileOutputStream(file.getPath());
                    // For PNG, which is lossless, the quality value 100 is ignored.
                    img.compress(Bitmap.CompressFormat.PNG, 100, os);
                    os.close();
                } catch (Exception e) {
                    // On any failure the partial file is deleted, so a later call tries again
                    // rather than sharing a broken image.
                    file.delete();
                    Log.e("saveImage", String.valueOf(e.getMessage()), e);
                }
            }


        }

    }

}
