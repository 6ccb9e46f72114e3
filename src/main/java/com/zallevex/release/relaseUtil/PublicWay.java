/*
 * Holds process-wide static state: a mutable list of Activity objects and an image limit that any
 * code can read or change.
 */
package com.zallevex.release.relaseUtil;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 实现类之间传递数据
 */
public class PublicWay {
	public static List<Activity> activityList=new ArrayList<Activity>();
	//最多选择图片个数
	public static int num = 9;
}
