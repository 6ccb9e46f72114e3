/*
 * Static, non-final fields: the platform name keys that BaseActivity.showShare matches, the
 * directory under which share images are cached, and a boolean flag.
 */
package com.zallevex;

import java.io.File;

public class  Constant {
    public static String WeChat = "WeChat";//微信
    public static String WechatMoments ="WechatMoments";//朋友圈
    public static String QQ = "QQ";//qq
    public static String QZone ="QZone";//qq空间
    public static String SinaWbo = "SinaWbo";//微博
    public static File manorwine ;
    public static boolean noMeFragment=false;
}
