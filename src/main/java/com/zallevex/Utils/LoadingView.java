/*
 * Shows one shared, non-cancelable loading dialog at a time. startWaitDialog first dismisses any
 * existing dialog through finishWaitDialog, then builds a new one with createLoadingDialog. That
 * dialog plays an intro frame animation once and, after the summed frame durations, swaps to a
 * looping animation. The dialog is held in the static myDialog so finishWaitDialog can dismiss it
 * from anywhere.
 */
package com.zallevex.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zallevex.R;

public class LoadingView {
	private static AnimationDrawable animationDrawable;
	/**
	 * Holds the dialog currently shown; it is reset to null on dismiss so the next startWaitDialog
	 * builds a fresh one.
	 */
	static Dialog myDialog;

	public static void finishWaitDialog()
	{
		try
		{
			if (animationDrawable != null)
			{
				animationDrawable.stop();
			}
			if (myDialog != null)
			{
				myDialog.dismiss();
				myDialog=null;
			}
		}
		catch (Exception e)
		{

		}
	}

	public static Dialog createLoadingDialog(Context context) {
		try
		{
			// 首先得到整个View
			final View v = LayoutInflater.from(context).inflate(R.layout.view_loading, null);
			//获取整个布局
			LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);
			//页面中显示的ImageView
			ImageView spaceshipImage = (ImageView) v.findViewById(R.id.viewLoading);

			spaceshipImage.setImageResource(R.drawable.loading_new_anim);
			AnimationDrawable animationDrawable = (AnimationDrawable) spaceshipImage.getDrawable();
			animationDrawable.start();

			//累计动画各帧的总时长
			int totalDuration = 0 ;
			for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
				totalDuration += animationDrawable.getDuration(i);
			}

			//图片播放完毕后切换为循环动画
			new Handler().postDelayed(new Runnable() {
				public void run() {
					animationDrawable.stop();
					ImageView loopImageView = (ImageView) v.findViewById(R.id.viewLoading);
					loopImageView.setImageResource(R.drawable.loading_loop_anim);
					AnimationDrawable loopAnimationDrawable = (AnimationDrawable) loopImageView.getDrawable();
					loopAnimationDrawable.start();
				}
			}, totalDuration);
			Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog
			loadingDialog.setCancelable(false);// 不可以用“返回键”取消
			loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
			return loadingDialog;
		}
		catch (Exception e)
		{
			// Any failure while building the view yields null, which startWaitDialog checks before
			// showing.
			return null;
		}

	}

	public static void startWaitDialog(Activity activity)
	{
		finishWaitDialog();
		// Nothing is shown while the activity is finishing, since its window is going away.
		if (!activity.isFinishing())
		{
			if (myDialog==null) {
				myDialog = LoadingView.createLoadingDialog(activity);
			}
			if (myDialog != null && !myDialog.isShowing())
			{
				myDialog.show();
			}
		}
	}
}
