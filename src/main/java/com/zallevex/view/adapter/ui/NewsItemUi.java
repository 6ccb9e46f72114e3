/*
 * Renders one news entry in one of two layouts inside the same row: a large-image block or a
 * compact block with a small image. onBindViews finds both blocks and all eight child views by id.
 * onUpdateViews picks a block by the entry's type, hides the other and fills the visible one. The
 * entry is kept in model so that a tap on the row opens the detail screen for the entry currently
 * shown. The fields carry @Bind annotations that match the generated binder, but this class fills
 * them itself through ButterKnife.findById.
 */
package com.zallevex.view.adapter.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daldavia.response.NewsListMode;
import com.zallevex.R;
import com.zallevex.view.activity.NewsActivity;
import com.zallevex.view.activity.NewsDetailActivity;
import com.zallevex.view.adapter.util.AdapterItem;

public class NewsItemUi implements AdapterItem<NewsListMode.ManornewsinfoEntity>, View.OnClickListener{
    View rootView;
    /**
     * Container of the large-image variant, shown or hidden opposite smallLayout.
     */
    LinearLayout bigLayout;
    @Bind(R.id.news_small_subtitle_tv)
    TextView mNewsSmallSubtitleTv;
    @Bind(R.id.new_small_icon)
    ImageView mNewSmallIcon;
    @Bind(R.id.news_small_time_tv)
    TextView mNewsSmallTimeTv;
    @Bind(R.id.news_small_title_tv)
    TextView mNewsSmallTitleTv;
    RelativeLayout smallLayout;
    @Bind(R.id.news_big_icon_tv)
    ImageView mNewsBigIconTv;
    @Bind(R.id.news_big_time_tv)
    TextView mNewsBigTimeTv;
    @Bind(R.id.news_big_title_tv)
    TextView mNewsBigTitleTv;
    @Bind(R.id.news_subtitle_tv)
    TextView mNewsSubtitleTv;
    /**
     * Entry from the latest update, read by onClick.
     */
    private NewsListMode.ManornewsinfoEntity model;
    private NewsActivity mContext;

    public NewsItemUi(NewsActivity context) {
        mContext=context;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_news;
    }

    @Override
    public void onBindViews(View view) {
        rootView=view;
        // Both containers are kept because a recycled row can switch variant on any update.
        bigLayout= (LinearLayout) ButterKnife.findById(view,R.id.itemNewsBiglayout);
        smallLayout= (RelativeLayout) ButterKnife.findById(view,R.id.itemNewsSmalllayout);

        mNewsSmallSubtitleTv= (TextView) ButterKnife.findById(view,R.id.news_small_subtitle_tv);
        mNewSmallIcon= (ImageView) ButterKnife.findById(view,R.id.new_small_icon);
        mNewsSmallTimeTv= (TextView) ButterKnife.findById(view,R.id.news_small_time_tv);
        mNewsSmallTitleTv= (TextView) ButterKnife.findById(view,R.id.news_small_title_tv);

        mNewsSubtitleTv= (TextView) ButterKnife.findById(view,R.id.news_subtitle_tv);
        mNewsBigTimeTv= (TextView) ButterKnife.findById(view,R.id.news_big_time_tv);
        mNewsBigTitleTv= (TextView) ButterKnife.findById(view,R.id.news_big_title_tv);
        mNewsBigIconTv= (ImageView) ButterKnife.findById(view,R.id.news_big_icon_tv);
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(NewsListMode.ManornewsinfoEntity model, int position) {
        this.model=model;
        // Type "1" selects the large layout; any other value, for example "2", selects the small
        // one. Both branches set both visibilities, so a recycled row never keeps the previous
        // variant visible.
        if(model.getType().equals("1")){
            bigLayout.setVisibility(View.VISIBLE);
            smallLayout.setVisibility(View.GONE);
            // Unlike the small image, no placeholder or error drawable is set for the large one.
            Glide.with(mContext).load(model.getImgurl())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(mNewsBigIconTv);
            mNewsBigTimeTv.setText(model.getTime());
            mNewsBigTitleTv.setText(model.getTitle());
            mNewsSubtitleTv.setText(model.getContent());
        }else{
            bigLayout.setVisibility(View.GONE);
            smallLayout.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(model.getImgurl())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .error(R.drawable.sunwin_defout_img)
                    .placeholder(R.drawable.sunwin_defout_img)
                    .into(mNewSmallIcon);
            mNewsSmallSubtitleTv.setText(model.getContent());
            mNewsSmallTimeTv.setText(model.getTime());
            mNewsSmallTitleTv.setText(model.getTitle());
        }
        // The root listener is set again on each update; onClick does not depend on which variant
        // is shown.
        rootView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        NewsDetailActivity.startToActivity(mContext, model);
    }
}
