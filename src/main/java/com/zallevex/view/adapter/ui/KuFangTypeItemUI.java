/*
 * Shows one storehouse product category entry (a StorehousecominfoEntity) as a list row from
 * item_kufang_type: an image loaded with Glide, plus name, year, code and stock text. onBindViews
 * must run on the row root before onUpdateViews so the view fields are set. The constructor's
 * Context is used only for the image load.
 */
package com.zallevex.view.adapter.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daldavia.response.KufangTypeBO;
import com.zallevex.R;
import com.zallevex.view.adapter.util.AdapterItem;

/**
 * 库房商品分类
 */
public class KuFangTypeItemUI implements AdapterItem<KufangTypeBO.StorehousecominfoEntity> {
    @Bind(R.id.mItemKFTypeIcon)
    ImageView mMItemKFTypeIcon;
    @Bind(R.id.mItemKFTypeName)
    TextView mMItemKFTypeName;
    @Bind(R.id.mItemKFTypeDate)
    TextView mMItemKFTypeDate;
    @Bind(R.id.mItemKFTypeNo)
    TextView mMItemKFTypeNo;
    @Bind(R.id.mItemKFTypeCount)
    TextView mMItemKFTypeCount;
    /**
     * Kept for the life of this item and handed to Glide.with. It may be null, in which case no
     * image is loaded.
     */
    private Context mContext;

    public KuFangTypeItemUI(Context context) {
        mContext = context;
    }

    /**
     * 初始化Item的布局文件
     *
     * @return Item的布局文件ID号
     */
    @Override
    public int getLayoutResId() {
        return R.layout.item_kufang_type;
    }

    /**
     * 绑定Item的控件
     *
     * @param root
     */
    @Override
    public void onBindViews(View root) {
        mMItemKFTypeIcon = ButterKnife.findById(root, R.id.mItemKFTypeIcon);
        mMItemKFTypeName = ButterKnife.findById(root, R.id.mItemKFTypeName);
        mMItemKFTypeDate = ButterKnife.findById(root, R.id.mItemKFTypeDate);
        mMItemKFTypeNo = ButterKnife.findById(root, R.id.mItemKFTypeNo);
        mMItemKFTypeCount = ButterKnife.findById(root, R.id.mItemKFTypeCount);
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
     * @param mode     加载的数据
     * @param position 当前数据的位置
     */
    @Override
    public void onUpdateViews(KufangTypeBO.StorehousecominfoEntity mode, int position) {
        // With a null context the Glide call is skipped, so the icon keeps whatever it last showed
        // while the text fields below are still updated.
        if (mContext != null) {
            // Both caches are turned off, so the image is fetched again on every update.
            // goods_detail_like_img shows while loading and again when the load fails.
            Glide
                    .with(mContext)
                    .load(mode.getComimgurl())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//禁用磁盘缓存
                    .skipMemoryCache(true) //禁用内存缓存功能
                    .error(R.drawable.goods_detail_like_img)
                    .placeholder(R.drawable.goods_detail_like_img)
                    .into(mMItemKFTypeIcon);
        }
        mMItemKFTypeName.setText(mode.getComname());
        mMItemKFTypeDate.setText("年份：" + mode.getComyear());
        mMItemKFTypeNo.setText(mode.getComcode());
        // Labels are prefixed to the raw values; for example, a comoverage of 12 shows as 库存：12.
        mMItemKFTypeCount.setText("库存：" + mode.getComoverage());

    }

}
