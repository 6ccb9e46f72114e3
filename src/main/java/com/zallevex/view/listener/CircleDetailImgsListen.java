package com.zallevex.view.listener;

import android.view.View;

import com.daldavia.response.BannderBO;
import com.daldavia.response.CircleModeListData;
import com.zallevex.view.activity.CircleDetailActivity;
import com.zallevex.view.activity.CircleImgDetailActivity;

import java.util.ArrayList;

/**
 * Click listener built with the circle detail screen and its image list: opens the post's images.
 */
public class CircleDetailImgsListen implements View.OnClickListener {
    private CircleDetailActivity mActivity;
    private ArrayList<CircleModeListData.ImgListInfo> imgs;

    public CircleDetailImgsListen(CircleDetailActivity mActivity,ArrayList<CircleModeListData.ImgListInfo> imgs){
        this.mActivity = mActivity;
        this.imgs = imgs;
    }
    @Override
    public void onClick(View v) {
        ArrayList<BannderBO> list = new ArrayList<BannderBO>();
        for (CircleModeListData.ImgListInfo img : imgs) {
            list.add(new BannderBO(0, img.getSmallImgUrl(), ""));
        }
        CircleImgDetailActivity.startActivity(mActivity, list);
    }

}
