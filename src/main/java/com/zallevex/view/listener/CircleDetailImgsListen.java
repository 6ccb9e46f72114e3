package com.zallevex.view.listener;

import android.view.View;

import com.daldavia.response.BannderBO;
import com.daldavia.response.CircleModeListData;
import com.zallevex.BaseActivity;
import com.zallevex.view.activity.CircleImgDetailActivity;

import java.util.ArrayList;

/**
 * Click listener built with a screen and a post (the detail's, or a row of a person's circle): opens the post's images.
 */
public class CircleDetailImgsListen implements View.OnClickListener {
    private BaseActivity mActivity;
    private CircleModeListData post;

    public CircleDetailImgsListen(BaseActivity mActivity,CircleModeListData post){
        this.mActivity = mActivity;
        this.post = post;
    }
    @Override
    public void onClick(View v) {
        ArrayList<BannderBO> list = new ArrayList<BannderBO>();
        for (CircleModeListData.ImgListInfo img : post.getImgList()) {
            list.add(new BannderBO(0, img.getSmallImgUrl(), ""));
        }
        CircleImgDetailActivity.startActivity(mActivity, list, post);
    }

}
