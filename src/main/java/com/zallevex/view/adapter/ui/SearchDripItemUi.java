/*
 * Fills one item_serch_have_icon row from a SearchDistriBO.ServiceproviderinfoEntity. onBindViews
 * looks up the five views once per inflated row. onUpdateViews then writes the model's area, tel,
 * createtime and name into the text views and loads iconurl into the round icon through Glide,
 * using the Context given to the constructor.
 */
package com.zallevex.view.adapter.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daldavia.response.SearchDistriBO;
import com.zallevex.R;
import com.zallevex.view.adapter.util.AdapterItem;
import com.zallevex.view.view.CircleImageView;

public class SearchDripItemUi implements AdapterItem<SearchDistriBO.ServiceproviderinfoEntity> {
    TextView mMItemSearchBumen;
    TextView mMItemCustomRegisterSubtitleTv;
    TextView mMItemSearchDate;
    TextView mMItemCustomRegisterName;
    CircleImageView mMItemCustomRegisterIcon;
    private Context mContext;

    public SearchDripItemUi(Context context) {
        mContext = context;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_serch_have_icon;
    }

    @Override
    public void onBindViews(View root) {
        // The fields stay null until this runs, so it must come before any onUpdateViews call.
        mMItemSearchBumen = (TextView) root.findViewById(R.id.mItemSearchBumen);
        mMItemCustomRegisterSubtitleTv = (TextView) root.findViewById(R.id.mItemCustomRegisterSubtitleTv);
        mMItemSearchDate = (TextView) root.findViewById(R.id.mItemSearchDate);
        mMItemCustomRegisterName = (TextView) root.findViewById(R.id.mItemCustomRegisterName);
        mMItemCustomRegisterIcon = (CircleImageView) root.findViewById(R.id.mItemCustomRegisterIcon);

    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(SearchDistriBO.ServiceproviderinfoEntity model, int
            position) {
        // mItemSearchBumen shows the area here, while SearchSaleItemUi fills the same view with
        // getDepartment.
        mMItemSearchBumen.setText(model.getArea());
        mMItemCustomRegisterSubtitleTv.setText(model.getTel());
        mMItemSearchDate.setText(model.getCreatetime());
        mMItemCustomRegisterName.setText(model.getName());
        // The icon skips both Glide caches, so every bind fetches iconurl anew; ic_usericon_defout
        // shows while it loads and remains if the load fails.
        Glide.with(mContext)
                .load(model.getIconurl())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(R.drawable.ic_usericon_defout)
                .placeholder(R.drawable.ic_usericon_defout)
                .into(mMItemCustomRegisterIcon);
    }
}
