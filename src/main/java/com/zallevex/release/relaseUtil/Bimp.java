package com.zallevex.release.relaseUtil;

import java.util.ArrayList;

/**
 * 发布动态时选中的图片，编写、相册和预览页面共用
 */
public class Bimp {
    /**
     * How many of selectBitmap the compose grid has loaded so far.
     */
    public static int max = 0;
    public static ArrayList<ImageItem> selectBitmap = new ArrayList<ImageItem>();
    /**
     * Picks made in the album screen, added to selectBitmap when the album is confirmed.
     */
    public static ArrayList<ImageItem> tempSelectBitmap = new ArrayList<ImageItem>();
}
