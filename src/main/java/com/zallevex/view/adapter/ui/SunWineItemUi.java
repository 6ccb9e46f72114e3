/*
 * Shows a wine's image in a list row and opens its goods detail page on tap. onUpdateViews
 * remembers the bound entity and registers this item as the row's click listener, so onClick uses
 * the entity of the latest bind. onBindViews must run first, since it stores root and the image
 * view.
 */
package com.zallevex.view.adapter.ui;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daldavia.response.ManorwineinfoMode;
import com.zallevex.R;
import com.zallevex.view.activity.GoodsDetailActivity;
import com.zallevex.view.activity.SunWineActivity;
import com.zallevex.view.adapter.util.AdapterItem;

public class SunWineItemUi implements AdapterItem<ManorwineinfoMode.ManorwineinfoEntity>, View.OnClickListener {
    private ImageView wineImg;
    private View root;
    /**
     * Replaced on each bind and read by onClick.
     */
    private ManorwineinfoMode.ManorwineinfoEntity model;
    private SunWineActivity sunWineActivity;

    public SunWineItemUi(SunWineActivity sunWineActivity) {
        this.sunWineActivity = sunWineActivity;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_wine;
    }

    @Override
    public void onBindViews(View root) {
        this.root = root;
        wineImg = (ImageView) root.findViewById(R.id.mItemSunWineImg);
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(ManorwineinfoMode.ManorwineinfoEntity model, int position) {

        this.model = model;
        // Both Glide caches are skipped, so the image reloads on each bind; the same drawable is
        // the placeholder and error image.
        Glide.with(root.getContext()).load(model.getImgurl()).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(R.drawable.sun_wine_img)
                .placeholder(R.drawable.sun_wine_img).into(wineImg);

        root.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Passes the entity's manorwineid and namech to the detail screen, with the host activity
        // as context.
        GoodsDetailActivity.startGoActivity(sunWineActivity, model.getManorwineid(), model.getNamech(), false);
    }
}
