package com.zallevex.release.relaseUtil;

import android.graphics.Bitmap;

import com.zallevex.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 保存拍照得到的图片
 */
public class FileUtils {

    /**
     * Writes the bitmap as picName.JPEG into the "photo" folder of the app's storage folder
     * (Constant.manorwine), creating the folder first. A failed write is only logged.
     */
    public static void saveBitmap(Bitmap bm, String picName) {
        File dir = new File(Constant.manorwine, "photo");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(dir, picName + ".JPEG"));
            bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
