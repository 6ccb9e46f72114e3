/*
 * Shows one page of an image preview. It inflates a layout with an ImageView and a ProgressBar
 * into this FrameLayout, and loadImage passes the BannderBO's url to Universal Image Loader. The
 * loader's callbacks show the spinner when loading starts and hide it again however the load ends.
 */
package com.zallevex.view.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.daldavia.response.BannderBO;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.zallevex.R;

import utils.DisplayImageOptionsManger;

/**
 * 图片预览的一页: the picture fills the page, with a spinner until it has loaded.
 */
public class PhotoPreview extends FrameLayout {

    private ImageView mImageView;
    private ProgressBar mLoading;

    public PhotoPreview(Context context) {
        super(context);
        // With attachToRoot set to true the inflated views go inside this FrameLayout, so
        // findViewById on this view finds them.
        LayoutInflater.from(context).inflate(R.layout.view_photopreview, this, true);
        mImageView = (ImageView) findViewById(R.id.iv_content_vpp);
        mLoading = (ProgressBar) findViewById(R.id.pb_loading_vpp);
    }

    public void loadImage(BannderBO bannderBO) {
        // The spinner is hidden on failure and on cancellation as well as on success, so it does
        // not keep spinning over a page whose image will never come.
        ImageLoader.getInstance().displayImage(bannderBO.url, mImageView, new DisplayImageOptionsManger().build(),
                new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        mLoading.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        mLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        mLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        mLoading.setVisibility(View.GONE);
                    }
                });
    }
}
