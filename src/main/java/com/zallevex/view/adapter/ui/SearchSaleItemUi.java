/*
 * Fills one item_serch_have_icon row from a SearchManagerBO.SeniormanagerinfoEntity. onBindViews
 * finds the five views once per inflated row. onUpdateViews then writes the model's department,
 * tel, createtime and name into the text views and loads iconurl into the round icon through
 * Glide, using the Context handed to the constructor.
 */
package com.zallevex.view.adapter.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daldavia.response.SearchManagerBO;
import com.zallevex.R;
import com.zallevex.view.adapter.util.AdapterItem;
import com.zallevex.view.view.CircleImageView;

/**
 * 搜索部门经理样式
 */

public class SearchSaleItemUi implements AdapterItem<SearchManagerBO.SeniormanagerinfoEntity> {
    TextView mMItemSearchBumen;
    TextView mMItemCustomRegisterSubtitleTv;
    TextView mMItemSearchDate;
    TextView mMItemCustomRegisterName;
    CircleImageView mMItemCustomRegisterIcon;
    private Context mContext;

    public SearchSaleItemUi(Context context) {
        mContext = context;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_serch_have_icon;
    }

    @Override
    public void onBindViews(View root) {
        // The fields are null until this lookup, so onUpdateViews depends on it having run for the
        // same row.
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
    public void onUpdateViews(SearchManagerBO.SeniormanagerinfoEntity model, int
            position) {
        // Unlike the other two search rows that share this layout, mItemSearchBumen takes
        // getDepartment here instead of an area.
        mMItemSearchBumen.setText(model.getDepartment());
        mMItemCustomRegisterSubtitleTv.setText(model.getTel());
        mMItemSearchDate.setText(model.getCreatetime());
        mMItemCustomRegisterName.setText(model.getName());
        // Glide bypasses its disk and memory caches, so the icon is fetched afresh on every bind;
        // ic_usericon_defout covers the load and any failure.
        Glide.with(mContext)
                .load(model.getIconurl())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(R.drawable.ic_usericon_defout)
                .placeholder(R.drawable.ic_usericon_defout)
                .into(mMItemCustomRegisterIcon);
    }
}
