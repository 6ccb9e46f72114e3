/*
 * Shows one row of member search results. It holds the row's views, fills them from a
 * MemberinfoEntity, and in VIP mode replaces the level text with a badge image. The adapter reads
 * getLayoutResId for the layout, onBindViews resolves the views once per row, and onUpdateViews
 * rewrites them for each position, so the only state kept across updates is mContext, isVip and
 * the views.
 */
package com.zallevex.view.adapter.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daldavia.response.SearchVipBO;
import com.zallevex.R;
import com.zallevex.view.adapter.util.AdapterItem;
import com.zallevex.view.view.CircleImageView;

public class SearchVipItemUi implements AdapterItem<SearchVipBO.MemberinfoEntity> {

    private Context mContext;
    /**
     * Fixed at construction; the one-argument constructor leaves it false, which keeps the
     * text-only level display.
     */
    private boolean isVip = false;

    public SearchVipItemUi(Context context) {
        mContext = context;
    }

    public SearchVipItemUi(Context context, boolean isVip) {
        mContext = context;
        this.isVip = isVip;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_serch_have_icon;
    }

    /**
     * These annotations pair with the binder class, and the fields stay package-visible so the
     * binder can assign them.
     */
    @Bind(R.id.mItemCustomRegisterIcon)
    CircleImageView mMItemCustomRegisterIcon;
    @Bind(R.id.mItemCustomRegisterName)
    TextView mMItemCustomRegisterName;
    @Bind(R.id.mItemSearchDate)
    TextView mMItemSearchDate;
    @Bind(R.id.mItemCustomRegisterSubtitleTv)
    TextView mMItemCustomRegisterSubtitleTv;
    @Bind(R.id.mItemSearchBumen)
    TextView mMItemSearchBumen;
    @Bind(R.id.mVipLevelIv)
    ImageView mVipLevelIv;
    @Bind(R.id.item_search_have_icon_name_line)
    View nameLine;

    @Override
    public void onBindViews(View view) {
        // Looks up the same ids directly, so the fields are filled even when no ButterKnife bind
        // call is made.
        mMItemSearchBumen = (TextView) view.findViewById(R.id.mItemSearchBumen);
        mMItemCustomRegisterSubtitleTv = (TextView) view.findViewById(R.id.mItemCustomRegisterSubtitleTv);
        mMItemSearchDate = (TextView) view.findViewById(R.id.mItemSearchDate);
        mMItemCustomRegisterName = (TextView) view.findViewById(R.id.mItemCustomRegisterName);
        mMItemCustomRegisterIcon = (CircleImageView) view.findViewById(R.id.mItemCustomRegisterIcon);
        mVipLevelIv = (ImageView) view.findViewById(R.id.mVipLevelIv);
        nameLine = view.findViewById(R.id.item_search_have_icon_name_line);
    }

    @Override
    public void onSetViews() {
    }

    @Override
    public void onUpdateViews(SearchVipBO.MemberinfoEntity model, int position) {
        mMItemSearchBumen.setText(model.getLevel());
        mMItemCustomRegisterSubtitleTv.setText(model.getTel());//显示手机号
        mMItemSearchDate.setText(model.getCreatetime());
        mMItemCustomRegisterName.setText(model.getName());
        // Caching is off both on disk and in memory, so the avatar is fetched again on every
        // update; the default icon shows while loading and after a failed load.
        Glide
                .with(mContext)
                .load(model.getIconurl())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(R.drawable.ic_usericon_defout)
                .placeholder(R.drawable.ic_usericon_defout)
                .into(mMItemCustomRegisterIcon);
        // isVip never changes on an instance, so a non-VIP item never alters these three
        // visibilities and keeps the ones from the layout.
        if (isVip) {//会员查询
            mMItemSearchBumen.setVisibility(View.GONE);
            nameLine.setVisibility(View.GONE);
            mVipLevelIv.setVisibility(View.VISIBLE);
            // A null level becomes the empty string because switching on a null String throws
            // NullPointerException; the empty string then reaches default.
            switch (model.getLevel() == null ? "" : model.getLevel()) {
                case "钻石级":
                    mVipLevelIv.setImageResource(R.drawable.search_diamond_picture);
                    break;
                case "普卡级":
                    mVipLevelIv.setImageResource(R.drawable.search_vip_picture);
                    break;
                case "金卡级":
                    mVipLevelIv.setImageResource(R.drawable.search_gold_picture);
                    break;
                case "白金级":
                    mVipLevelIv.setImageResource(R.drawable.search_platinum_picture);
                    break;
                case "金钻级":
                    mVipLevelIv.setImageResource(R.drawable.search_gold_diamond_picture);
                    break;
                case "窖主级":
                    mVipLevelIv.setImageResource(R.drawable.search_cellar_picture);
                    break;
                case "庄主级":
                    mVipLevelIv.setImageResource(R.drawable.search_suzerain_picture);
                    break;
                // Any level text not listed, including an empty one, clears the image so that a
                // badge from an earlier row is not left showing.
                default:
                    mVipLevelIv.setImageDrawable(null);
                    break;
            }
        }
    }
}
