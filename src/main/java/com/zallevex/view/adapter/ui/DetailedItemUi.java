/*
 * Shows one order-detail line for a shopping-cart entry. onBindViews caches five views, and
 * onUpdateViews loads the goods image and fills in the name, unit price, quantity and line total.
 * The context passed to the constructor is used only for Glide.
 */
package com.zallevex.view.adapter.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daldavia.response.ShopCardList;
import com.zallevex.R;
import com.zallevex.view.adapter.util.AdapterItem;

import utils.Util;

/**
 * 订单明细列表项
 */
public class DetailedItemUi implements AdapterItem<ShopCardList.ShopcartinfoEntity> {

    private Context mContext;

    TextView mDetailedContTv;
    ImageView mOrderDetailedImg;
    TextView mDetailedNameTv;
    TextView mDetailedPricieTv;
    TextView mDetailedTotalPricieTv;


    public DetailedItemUi(Context context) {
        this.mContext = context;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_goods_detailed;
    }

    @Override
    public void onBindViews(View view) {
        mDetailedContTv = (TextView) view.findViewById(R.id.mDetailedContTv);
        mOrderDetailedImg = (ImageView) view.findViewById(R.id.mOrderDetailedImg);
        mDetailedNameTv = (TextView) view.findViewById(R.id.mDetailedNameTv);
        mDetailedPricieTv = (TextView) view.findViewById(R.id.mDetailedPricieTv);
        mDetailedTotalPricieTv = (TextView) view.findViewById(R.id.mDetailedTotalPricieTv);
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(ShopCardList.ShopcartinfoEntity entity, int position) {
        // Both Glide caches are turned off, so the image is fetched again on every bind. The same
        // default picture shows while loading and on failure.
        Glide.with(mContext).load(entity.getImgurl())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(R.drawable.goods_detail_like_img)
                .placeholder(R.drawable.goods_detail_like_img).into(mOrderDetailedImg);


        mDetailedNameTv.setText(entity.getNamech());
        mDetailedPricieTv.setText(Util.formatNumb(entity.getSingleprice()));
        // The line total is unit price times quantity in double arithmetic, printed in Double's
        // own format rather than through Util.formatNumb. Price "10" with num "2" gives "20.0",
        // and price "12.5" with num "3" gives "37.5". A num that is not a whole number, such as
        // "2.0", makes Integer.parseInt throw NumberFormatException.
        String count = "" + Double.parseDouble(entity.getSingleprice()) * Integer.parseInt(entity.getNum());
        mDetailedTotalPricieTv.setText(count);
        mDetailedContTv.setText(entity.getNum());

    }
}
