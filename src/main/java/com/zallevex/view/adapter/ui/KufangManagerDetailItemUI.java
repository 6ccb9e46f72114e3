/*
 * Describes a list row for an EntityBO that reuses the item_kufang_manager layout and looks up
 * five of its text views when onBindViews is called with the row root.
 */
package com.zallevex.view.adapter.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daldavia.response.EntityBO;
import com.zallevex.R;
import com.zallevex.view.adapter.util.AdapterItem;

/**
 * 库房管理
 */
public class KufangManagerDetailItemUI implements AdapterItem<EntityBO> {
    /**
     * Names and IDs follow KuFangMangerItemUI without the status image, since both rows inflate
     * the same layout.
     */
    @Bind(R.id.mItemKuFangMangerStatusTv)
    TextView mItemKuFangMangerStatusTv;
    @Bind(R.id.mItemKuFangMangerDateTv)
    TextView mItemKuFangMangerDateTv;
    @Bind(R.id.mItemKuFangMangerBanli)
    TextView mItemKuFangMangerBanli;
    @Bind(R.id.mItemKuFangMangerBanliTv)
    TextView mItemKuFangMangerBanliTv;
    @Bind(R.id.mItemKuFangMangerTotalCountTv)
    TextView mItemKuFangMangerTotalCountTv;

    /**
     * 初始化Item的布局文件
     *
     * @return Item的布局文件ID号
     */
    @Override
    public int getLayoutResId() {
        // This layout is shared with KuFangMangerItemUI, so every ID looked up in onBindViews must
        // exist in item_kufang_manager.
        return R.layout.item_kufang_manager;
    }

    /**
     * 绑定Item的控件
     *
     * @param root
     */
    @Override
    public void onBindViews(View root) {
        // ButterKnife.findById casts to the field's type. A missing ID leaves the field null
        // instead of throwing, unlike the required lookups in the ViewBinder.
        mItemKuFangMangerStatusTv= ButterKnife.findById(root,R.id.mItemKuFangMangerStatusTv);
        mItemKuFangMangerDateTv= ButterKnife.findById(root,R.id.mItemKuFangMangerDateTv);
        mItemKuFangMangerBanli= ButterKnife.findById(root,R.id.mItemKuFangMangerBanli);
        mItemKuFangMangerBanliTv= ButterKnife.findById(root,R.id.mItemKuFangMangerBanliTv);
        mItemKuFangMangerTotalCountTv= ButterKnife.findById(root,R.id.mItemKuFangMangerTotalCountTv);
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
     * @param model      加载的数据
     * @param position  当前数据的位置
     */
    @Override
    public void onUpdateViews(EntityBO model, int position) {

    }

}
