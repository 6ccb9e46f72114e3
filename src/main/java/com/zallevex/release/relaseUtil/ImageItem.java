package com.zallevex.release.relaseUtil;

import android.graphics.Bitmap;

import com.zallevex.Utils.ImageUtils;

/**
 * 一张图片：相册里的文件路径或拍照得到的图片
 */
public class ImageItem {
    /**
     * Longest side, in pixels, of a bitmap decoded from imagePath.
     */
    private static final int MAX_SIDE = 1024;

    private String imagePath;
    private Bitmap bitmap;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * An album picture is decoded from its file on first use, scaled down by a power of two until
     * its longest side is at most MAX_SIDE, and kept for later calls.
     */
    public Bitmap getBitmap() {
        if (bitmap == null && imagePath != null) {
            bitmap = ImageUtils.getSmallPic(imagePath, MAX_SIDE);
        }
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
