package com.zallevex.release.relaseUtil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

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
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            bitmap = BitmapFactory.decodeFile(imagePath, options);
        }
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
