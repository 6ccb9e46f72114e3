/*
 * Item view for a stock-ledger row. It names the item_kufangdetail_manager layout, and onBindViews
 * finds the status, date, handling and total-count text views. The fields also carry @Bind ids, so
 * the ButterKnife binder can fill them through the same ids.
 */
package com.zallevex.view.adapter.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daldavia.response.KufangMingxiBO;
import com.zallevex.R;
import com.zallevex.view.adapter.util.AdapterItem;

/**
 * 库存明细
 */
public class KuFangDetailMangerItemUI implements AdapterItem<KufangMingxiBO.StorehousectrlinfoEntity> {

    @Bind(R.id.mItemKuFangMangerStatusTv)
    TextView mMItemKuFangMangerStatusTv;
    @Bind(R.id.mItemKuFangMangerDateTv)
    TextView mMItemKuFangMangerDateTv;
    @Bind(R.id.mItemKuFangMangerBanli)
    TextView mMItemKuFangMangerBanli;
    @Bind(R.id.mItemKuFangMangerBanliTv)
    TextView mMItemKuFangMangerBanliTv;
    @Bind(R.id.mItemKuFangMangerTotalCountTv)
    TextView mMItemKuFangMangerTotalCountTv;

    @Override
    public int getLayoutResId() {
        return R.layout.item_kufangdetail_manager;
    }

    @Override
    public void onBindViews(View root) {

        // ButterKnife.findById infers the field's view type, so no cast is written. A missing id
        // yields null here rather than an error.
        mMItemKuFangMangerStatusTv = ButterKnife.findById(root, R.id.mItemKuFangMangerStatusTv);
        mMItemKuFangMangerDateTv = ButterKnife.findById(root, R.id.mItemKuFangMangerDateTv);
        mMItemKuFangMangerBanli = ButterKnife.findById(root, R.id.mItemKuFangMangerBanli);
        mMItemKuFangMangerBanliTv = ButterKnife.findById(root, R.id.mItemKuFangMangerBanliTv);
        mMItemKuFangMangerTotalCountTv = ButterKnife.findById(root, R.id.mItemKuFangMangerTotalCountTv);
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(KufangMingxiBO.StorehousectrlinfoEntity model, int position) {

    }

}
