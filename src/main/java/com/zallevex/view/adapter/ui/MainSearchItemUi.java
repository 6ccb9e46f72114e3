/*
 * Shows one search result (a ManorwineinfoEntity) as a list row from item_main_search and opens
 * GoodsDetailActivity when the row is tapped. onBindViews looks up the views from the row root.
 * onUpdateViews then fills them according to the goods kind string and stores the entity in a
 * field. The click listener reads that stored field, so a tap acts on the entity last passed to
 * onUpdateViews for this item.
 */
package com.zallevex.view.adapter.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daldavia.response.ManorwineinfoMode;
import com.zallevex.R;
import com.zallevex.Utils.StringUtils;
import com.zallevex.view.activity.GoodsDetailActivity;
import com.zallevex.view.activity.MainSearchActivity;
import com.zallevex.view.adapter.util.AdapterItem;

public class MainSearchItemUi implements AdapterItem<ManorwineinfoMode.ManorwineinfoEntity>{

    /**
     * 图片
     */
    ImageView img;
    /**
     * 商品名称
     */
    TextView nameTv;
    /**
     * 消费积分
     */
    TextView integralTv;
    /**
     * 标准价
     */
    TextView standerPriceTv;
    /**
     * 投资价
     */
    TextView vipPriceTv;
    /**
     * 投资积分和标准价布局
     */
    View priceLayout;
    /**
     * 所有的布局
     */
    View oneLayout;

    /**
     * Holds the last entity given to onUpdateViews. LayoutClickListen reads it at click time
     * instead of capturing its own copy.
     */
    private ManorwineinfoMode.ManorwineinfoEntity model;
    /**
     * Serves both as the Glide context and as the starting point passed to GoodsDetailActivity.
     */
    private MainSearchActivity mainSearchActivity;

    public MainSearchItemUi(MainSearchActivity mainSearchActivity) {
        this.mainSearchActivity = mainSearchActivity;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_main_search;
    }

    @Override
    public void onBindViews(View root) {
        img= (ImageView) root.findViewById(R.id.item_main_search_img);
        nameTv= (TextView) root.findViewById(R.id.item_main_search_name_tv);
        integralTv= (TextView) root.findViewById(R.id.item_main_search_integral_tv);
        standerPriceTv= (TextView) root.findViewById(R.id.item_main_search_stander_price_tv);
        vipPriceTv= (TextView) root.findViewById(R.id.item_main_search_vip_price_tv);
        priceLayout=root.findViewById(R.id.item_main_search_price_layout);
        oneLayout=root.findViewById(R.id.item_main_search_one_layout);
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(ManorwineinfoMode.ManorwineinfoEntity model, int position) {
        this.model=model;
        // Fallback drawable for the placeholder and error images. A kind other than 2, 3 or 4
        // keeps it, and also leaves the visibility and price texts as the row last had them.
        int imgId=R.drawable.sun_wine_img;
        // A switch on a String calls hashCode and equals on it, so getGoodKind must not return
        // null.
        switch(model.getGoodKind()){
            case "2":
                imgId=R.drawable.sun_wine_img;
                // Kinds 2 and 4 hide the points text and show the price pair. For example, a
                // standard price of 98 gives the text 标准价 ¥98/, which is passed to setStringSize
                // with the slogan and size 10; the member price goes the same way with size 12.
                integralTv.setVisibility(View.INVISIBLE);
                priceLayout.setVisibility(View.VISIBLE);
                //设置标准价
                StringUtils.setStringSize(standerPriceTv,"标准价 ¥"+model.getStandardPrice()+"/",model.getSlogan(),"",10);
                //设置vip价格
                StringUtils.setStringSize(vipPriceTv, "¥"+model.getMemberPrice()+"/", model.getSlogan(),"",12);
                break;
            case "3":
                imgId=R.drawable.my_integral_img;
                integralTv.setVisibility(View.VISIBLE);
                // Kind 3 does the reverse. The price pair is hidden but keeps its space
                // (INVISIBLE, not GONE), and getMemberPrice is shown alone as the points value.
                priceLayout.setVisibility(View.INVISIBLE);
                integralTv.setText(model.getMemberPrice());
                break;
            case "4":
                imgId=R.drawable.organic_fool_img;
                integralTv.setVisibility(View.INVISIBLE);
                priceLayout.setVisibility(View.VISIBLE);
                //设置标准价
                StringUtils.setStringSize(standerPriceTv,"标准价 ¥"+model.getStandardPrice()+"/",model.getSlogan(),"",10);
                //设置vip价格
                StringUtils.setStringSize(vipPriceTv, "¥"+model.getMemberPrice()+"/", model.getSlogan(),"",12);
                break;
        }

        // Caches are disabled, so every update reloads the image. The drawable chosen for the kind
        // stands in while loading and on failure.
        Glide
                .with(mainSearchActivity)
                .load(model.getImgurl())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(imgId)
                .placeholder(imgId)
                .into(img);
        //设置名字
        nameTv.setText(model.getNamech());
        //点击事件
        oneLayout.setOnClickListener(new LayoutClickListen());
    }

    /**
     * 点击事件
     */
    private class LayoutClickListen implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Kinds 2 and 4 pass false and true to startGoActivity, and kind 3 passes the int 1,
            // which selects another overload. Any other kind does nothing on tap.
            switch (model.getGoodKind()){
                case "2":
                    GoodsDetailActivity.startGoActivity(mainSearchActivity,
                            model.getManorwineid(),
                            model.getNamech(),
                            false);
                    break;
                case "4":
                    GoodsDetailActivity.startGoActivity(mainSearchActivity,
                            model.getManorwineid(),
                            model.getNamech(),
                            true);
                    break;
                case "3":
                    GoodsDetailActivity.startGoActivity(mainSearchActivity,
                            model.getManorwineid(),
                            model.getNamech(),
                            1);
                    break;
            }
        }
    }
}
