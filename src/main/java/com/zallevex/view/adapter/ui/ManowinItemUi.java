/*
 * Renders one review entry in a list: the user's avatar, name, time and text, plus the first
 * attached image when the entry has any. onBindViews looks up the row's views once and stores them
 * in fields, so it must run before onUpdateViews, which fills them from the entry and keeps the
 * entry in model. Tapping the image builds a list from every image URL of the stored entry and
 * opens a photo preview screen with it. Both image loads skip Glide's memory and disk caches, so
 * each bind fetches the image again.
 */
package com.zallevex.view.adapter.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daldavia.response.BannderBO;
import com.daldavia.response.ManorwinessessMode;
import com.zallevex.R;
import com.zallevex.view.activity.ManorwineassesslistActivity;
import com.zallevex.view.activity.PhotoPreviewActivity;
import com.zallevex.view.adapter.util.AdapterItem;

import java.util.ArrayList;

public class ManowinItemUi implements AdapterItem<ManorwinessessMode.AssessinfoEntity>, View.OnClickListener {
    ImageView mMItemManorwinuserIcon;
    TextView mMItemManorwinName;
    TextView mMItemManorwinTime;
    ImageView mMItemShopcarIcon;
    TextView mMItemShopcartTitleTv;
    View rootView;
    /**
     * Activity that serves as the Glide context and launches the preview screen; it is fixed at
     * construction.
     */
    private ManorwineassesslistActivity con;
    /**
     * Entry from the latest onUpdateViews call; onClick reads it, so a tap previews the images of
     * the entry the row shows at that moment.
     */
    private ManorwinessessMode.AssessinfoEntity model;

    public ManowinItemUi(ManorwineassesslistActivity context) {
        con = context;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_manorwin;
    }

    @Override
    public void onBindViews(View view) {
        rootView = view;
        mMItemManorwinuserIcon = (ImageView) ButterKnife.findById(view, R.id.mItemManorwinuserIcon);
        mMItemManorwinName = (TextView) ButterKnife.findById(view, R.id.mItemManorwinName);
        mMItemManorwinTime = (TextView) ButterKnife.findById(view, R.id.mItemManorwinTime);
        mMItemShopcartTitleTv = (TextView) ButterKnife.findById(view, R.id.mItemShopcartTitleTv);
        mMItemShopcarIcon = (ImageView) ButterKnife.findById(view, R.id.mItemShopcarIcon);

    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(ManorwinessessMode.AssessinfoEntity model, int position) {
        this.model = model;
        Glide.with(con).load(model.getUsericonurl())
                .diskCacheStrategy(DiskCacheStrategy.NONE)//禁用磁盘缓存
                .skipMemoryCache(true)
                .error(R.drawable.ic_usericon_defout)
                .placeholder(R.drawable.ic_usericon_defout)
                .into(mMItemManorwinuserIcon);
        // A null or empty image list hides the picture with GONE so it takes no space; otherwise
        // only the first image is shown here.
        if (model.getImginfo() != null && model.getImginfo().size() >= 1) {
            mMItemShopcarIcon.setVisibility(View.VISIBLE);
            Glide.with(con).load(model.getImginfo().get(0).getImgurl())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//禁用磁盘缓存
                    .skipMemoryCache(true)
                    .error(R.drawable.goods_detail_like_img)
                    .placeholder(R.drawable.goods_detail_like_img)
                    .into(mMItemShopcarIcon);
        } else {
            mMItemShopcarIcon.setVisibility(View.GONE);
        }
        mMItemManorwinName.setText(model.getUsername());
        mMItemManorwinTime.setText(model.getUsertime());
        mMItemShopcartTitleTv.setText(model.getUsercontent());
        // The listener is set on each update even when the image is hidden; a GONE view receives
        // no taps, so onClick runs only while at least one image exists.
        mMItemShopcarIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Wraps each image URL in a BannderBO with 0 and an empty string as the other arguments;
        // for example, three images give a three-element list in the same order.
        ArrayList<BannderBO> tempList = new ArrayList<>();
        for (int i = 0; i < model.getImginfo().size(); i++) {
            tempList.add(new BannderBO(0, model.getImginfo().get(i).getImgurl(), ""));
        }
        Bundle mbundle = new Bundle();
        mbundle.putParcelableArrayList("photos", tempList);
        // The preview screen receives the list under "photos" and a fixed value of 1 under
        // "position".
        mbundle.putInt("position", 1);

        Intent intent = new Intent(con, PhotoPreviewActivity.class);
        intent.putExtras(mbundle);
        con.startActivity(intent);
    }
}
