/*
 * Groups one folder's image items under a name, with a count that starts at zero.
 */
package com.zallevex.release.relaseUtil;

import java.util.List;

/**
 * 相册文件夹
 */
public class ImageBucket {
    public int count = 0;
    public String bucketName;
    public List<ImageItem> imageList;
}
