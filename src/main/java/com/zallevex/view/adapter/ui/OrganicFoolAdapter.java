/*
 * Feeds a grid of products from a list of ManorwineinfoEntity items into a RecyclerView.
 * onCreateViewHolder inflates item_organic_fool and wraps it in a MasonryView, which caches the
 * image and three text views. onBindViewHolder fills those views from the entry at the given
 * position and attaches a RootListner that opens GoodsDetailActivity for that entry. The list is
 * kept by reference, so getItemCount follows its current size.
 */
package com.zallevex.view.adapter.ui;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daldavia.response.ManorwineinfoMode;
import com.zallevex.R;
import com.zallevex.Utils.ScreenUtils;
import com.zallevex.Utils.StringUtils;
import com.zallevex.view.activity.GoodsDetailActivity;
import com.zallevex.view.activity.OrganicFoolActivity;

import java.util.List;

public class OrganicFoolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int itemWidth;
    Bitmap[] imgBitmap = {null};
    private List<ManorwineinfoMode.ManorwineinfoEntity> list;
    private OrganicFoolActivity organicFoolActivity;
    private View view;
    private int position;

    public OrganicFoolAdapter(List<ManorwineinfoMode.ManorwineinfoEntity> list, OrganicFoolActivity organicFoolActivity) {
        this.list = list;
        this.organicFoolActivity = organicFoolActivity;
        // Half of the screen width after 48 pixels are taken off. For example, a 1080-pixel screen
        // gives (1080 - 48) / 2 = 516, and integer division drops any odd remainder.
        itemWidth = (ScreenUtils.getScreenWidthPixels(organicFoolActivity) - 48) / 2;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Because the root is null, the layout_ attributes on the root of item_organic_fool are
        // not applied. The field keeps only the most recently created view.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_organic_fool, null);
        MasonryView viewHolder = new MasonryView(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MasonryView masonryView = (MasonryView) holder;
        this.position = position;
        // Loads the image URL as a bitmap with both disk and memory caching turned off, so each
        // bind loads it again. The organic_fool_img drawable shows while loading and on error.
        Glide.with(organicFoolActivity).
                load(list.get(position).getImgurl()).
                asBitmap().
                diskCacheStrategy(DiskCacheStrategy.NONE).
                skipMemoryCache(true).
                error(R.drawable.organic_fool_img).
                placeholder(R.drawable.organic_fool_img).
                into(masonryView.imageView);

        masonryView.nameTv.setText(list.get(position).getNamech());
        // Both price lines add a trailing slash to the price and pass the slogan as a second part.
        // The size argument is 10 for the standard price and 12 for the member price.
        StringUtils.setStringSize(masonryView.standerPriceTv, "标准价 ¥" + list.get(position).getStandardPrice() + "/", list.get(position).getSlogan(), "", 10);
        StringUtils.setStringSize(masonryView.vipPriceTv, "¥" + list.get(position).getMemberPrice() + "/", list.get(position).getSlogan(), "", 12);
        // The listener captures the entry at bind time, so a recycled holder gets a new listener
        // for its new entry.
        masonryView.itemView.setOnClickListener(new RootListner(organicFoolActivity, list.get(position)));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class RootListner implements View.OnClickListener {
        private OrganicFoolActivity activity;
        private ManorwineinfoMode.ManorwineinfoEntity manorwineinfoEntity;

        public RootListner(OrganicFoolActivity activity, ManorwineinfoMode.ManorwineinfoEntity manorwineinfoEntity) {
            this.activity = activity;
            this.manorwineinfoEntity = manorwineinfoEntity;
        }

        @Override
        public void onClick(View v) {
            GoodsDetailActivity.startGoActivity(activity, manorwineinfoEntity.getManorwineid(), manorwineinfoEntity.getNamech(), true);
        }
    }

    /**
     * Looks up the image and the name, standard price and member price text views once per
     * inflated item, so binds reuse them.
     */
    public static class MasonryView extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView nameTv;
        TextView standerPriceTv;
        TextView vipPriceTv;

        public MasonryView(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.item_organic_fool_img);
            nameTv = (TextView) itemView.findViewById(R.id.item_organic_fool_name_tv);
            standerPriceTv = (TextView) itemView.findViewById(R.id.item_organic_fool_stander_price_tv);
            vipPriceTv = (TextView) itemView.findViewById(R.id.item_organic_fool_vip_price_tv);
        }
    }
}
