package com.zallevex.view.adapter.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.daldavia.response.EntityBO;
import com.zallevex.R;
import com.zallevex.view.adapter.util.AdapterItem;

public class DaiBanShiXinagItemUi implements AdapterItem<EntityBO> {

    /**
     * These annotation ids match the ones onBindViews uses, so either way of binding fills the
     * same views.
     */
    @Bind(R.id.mItemSearchDBNameTv)
    TextView mItemSearchDBNameTv;
    @Bind(R.id.mItemSearchDBDateTv)
    TextView mItemSearchDBDateTv;
    @Bind(R.id.mItemSearchDBjxsNameTv)
    TextView mItemSearchDBjxsNameTv;
    @Bind(R.id.mItemSearchDBygNameTv)
    TextView mItemSearchDBygNameTv;

    @Override
    public int getLayoutResId() {
        return R.layout.item_todo;
    }

    @Override
    public void onBindViews(View root) {
        mItemSearchDBNameTv = (TextView) root.findViewById(R.id.mItemSearchDBNameTv);
        mItemSearchDBDateTv = (TextView) root.findViewById(R.id.mItemSearchDBDateTv);
        mItemSearchDBjxsNameTv = (TextView) root.findViewById(R.id.mItemSearchDBjxsNameTv);
        mItemSearchDBygNameTv = (TextView) root.findViewById(R.id.mItemSearchDBygNameTv);
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(EntityBO model, int position) {

    }

}
