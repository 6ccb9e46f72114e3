/*
 * Fills one item_serch_have_icon row from a MembershipMode.MembershipconsulatantinfoEntity.
 * onBindViews finds the five views once per inflated row. onUpdateViews then writes the model's
 * area, tel, createtime and name into the text views and has Glide load iconurl into the round
 * icon, using the Context passed to the constructor.
 */
package com.zallevex.view.adapter.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daldavia.response.MembershipMode;
import com.zallevex.R;
import com.zallevex.view.adapter.util.AdapterItem;
import com.zallevex.view.view.CircleImageView;

public class SearchMemberShipItemUi implements AdapterItem<MembershipMode.MembershipconsulatantinfoEntity> {
    TextView mMItemSearchBumen;
    TextView mMItemCustomRegisterSubtitleTv;
    TextView mMItemSearchDate;
    TextView mMItemCustomRegisterName;
    CircleImageView mMItemCustomRegisterIcon;
    private Context mContext;

    public SearchMemberShipItemUi(Context context) {
        mContext = context;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_serch_have_icon;
    }

    @Override
    public void onBindViews(View root) {
        // Until this runs the fields are null, so each row must be bound before onUpdateViews
        // writes to it.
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
    public void onUpdateViews(MembershipMode.MembershipconsulatantinfoEntity model, int
            position) {
        // As in SearchDripItemUi, mItemSearchBumen takes the area; only SearchSaleItemUi writes a
        // department there.
        mMItemSearchBumen.setText(model.getArea());
        mMItemCustomRegisterSubtitleTv.setText(model.getTel());
        mMItemSearchDate.setText(model.getCreatetime());
        mMItemCustomRegisterName.setText(model.getName());
        // Neither the disk nor the memory cache is used, so each bind loads iconurl again;
        // ic_usericon_defout shows during the load and stays on failure.
        Glide.with(mContext)
                .load(model.getIconurl())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(R.drawable.ic_usericon_defout)
                .placeholder(R.drawable.ic_usericon_defout)
                .into(mMItemCustomRegisterIcon);
    }
}
