package com.zallevex.view.listener;

import android.view.View;

import com.daldavia.response.CircleModeListData;
import com.zallevex.view.activity.CircleDetailActivity;

import java.util.ArrayList;

/**
 * Click listener built with the circle detail screen and its image list.
 */
public class CircleDetailImgsListen implements View.OnClickListener {
    public CircleDetailImgsListen(CircleDetailActivity mActivity,ArrayList<CircleModeListData.ImgListInfo> imgs){
    }
    @Override
    public void onClick(View v) {
    }

}
