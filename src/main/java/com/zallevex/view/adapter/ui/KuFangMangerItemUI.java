/*
 * Shows one storehouse movement record (a StorehousectrlinfoEntity) as a list row inflated from
 * item_kufang_manager. onBindViews must run on the row root before onUpdateViews, because
 * onUpdateViews writes through the six view fields that onBindViews fills. onUpdateViews then sets
 * the texts from the record and picks the status icon.
 */
package com.zallevex.view.adapter.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daldavia.response.KufangMingxiBO;
import com.zallevex.R;
import com.zallevex.view.adapter.util.AdapterItem;

import utils.Util;

/**
 * 库房管理
 */
public class KuFangMangerItemUI implements AdapterItem<KufangMingxiBO.StorehousectrlinfoEntity> {

    @Bind(R.id.mItemKuFangMangerStatusImg)
    ImageView mMItemKuFangMangerStatusImg;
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

    /**
     * 初始化Item的布局文件
     *
     * @return Item的布局文件ID号
     */
    @Override
    public int getLayoutResId() {
        return R.layout.item_kufang_manager;
    }

    /**
     * 绑定Item的控件
     *
     * @param root
     */
    @Override
    public void onBindViews(View root) {
        mMItemKuFangMangerStatusTv= ButterKnife.findById(root,R.id.mItemKuFangMangerStatusTv);
        mMItemKuFangMangerDateTv= ButterKnife.findById(root,R.id.mItemKuFangMangerDateTv);
        mMItemKuFangMangerBanli= ButterKnife.findById(root,R.id.mItemKuFangMangerBanli);
        mMItemKuFangMangerBanliTv= ButterKnife.findById(root,R.id.mItemKuFangMangerBanliTv);
        mMItemKuFangMangerTotalCountTv= ButterKnife.findById(root,R.id.mItemKuFangMangerTotalCountTv);
        mMItemKuFangMangerStatusImg= ButterKnife.findById(root,R.id.mItemKuFangMangerStatusImg);
    }

    /**
     * 初始化操作
     */
    @Override
    public void onSetViews() {

    }

    /**
     * 记载数据更新UI
     *
     * @param mode      加载的数据
     * @param position  当前数据的位置
     */
    @Override
    public void onUpdateViews(KufangMingxiBO.StorehousectrlinfoEntity mode, int position) {

        // Name, handler and time are shown as given. The amount goes through Util.formatNumb and
        // has 元 appended, and mMItemKuFangMangerBanli is not touched here.
        mMItemKuFangMangerStatusTv.setText(mode.getCtrlname());
        mMItemKuFangMangerBanliTv.setText(mode.getCtrlattn());
        mMItemKuFangMangerDateTv.setText(mode.getCtrltime());
        mMItemKuFangMangerTotalCountTv.setText(Util.formatNumb(mode.getCtrlmoney()) +"元");
        // The movement's name picks the icon: 入库 (生产入库, 采购入库) gets ic_kufang_ru and
        // 出库 (销售出库) gets ic_kufang_chu.
        if (mode.getCtrlname().contains("入")) {

            // The icon choice is a plain substring test for 入 anywhere in the name; every other
            // name gets the chu icon. getCtrlname must not return null, because contains is called
            // on it directly.
            mMItemKuFangMangerStatusImg.setImageResource(R.drawable.ic_kufang_ru);
        } else {

            mMItemKuFangMangerStatusImg.setImageResource(R.drawable.ic_kufang_chu);
        }
    }

}
