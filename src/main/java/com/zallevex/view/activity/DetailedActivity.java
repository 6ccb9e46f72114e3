/*
 * Shows a list of shopping-cart items passed in by the caller. startGoActivity stores the list as
 * a parcelable array under "shops". onCreate binds the views, reads the list back and hands it to
 * a CommonAdapter that builds a DetailedItemUi for each row. The title bar's back arrow finishes
 * the screen.
 */
package com.zallevex.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daldavia.response.ShopCardList;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.view.adapter.abs.CommonAdapter;
import com.zallevex.view.adapter.ui.DetailedItemUi;
import com.zallevex.view.adapter.util.AdapterItem;
import com.zallevex.view.view.TapBarLayout;

import java.util.ArrayList;

public class DetailedActivity extends BaseActivity {

    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;
    @Bind(R.id.country_lvcountry)
    ListView mCountryLvcountry;

    ArrayList<ShopCardList.ShopcartinfoEntity> mShopItemBOs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailed);
        ButterKnife.bind(this);
        // Assumes the screen was opened through startGoActivity, because the extras bundle is read
        // without a null check. A missing "shops" entry passes null to the adapter.
        mShopItemBOs = (ArrayList<ShopCardList.ShopcartinfoEntity>) getIntent().getExtras().get("shops");
        bindTitleBar();
        mCountryLvcountry.setAdapter(new CommonAdapter<ShopCardList.ShopcartinfoEntity>(mShopItemBOs) {
            @Override
            @NonNull
            public AdapterItem<ShopCardList.ShopcartinfoEntity> getItemView(Object type) {
                return new DetailedItemUi(DetailedActivity.this);
            }
        });
    }
    @Override
    public void bindTitleBar() {
        mPublicTitleBarRoot.setTitleBarTitle("商品清单");
        mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
        mPublicTitleBarRoot.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        mPublicTitleBarRoot.buildFinish();
    }
    /**
     * The list goes into a Bundle as parcelable, so every entry must survive parcelling to reach
     * onCreate under the "shops" key.
     */
    public static void startGoActivity(Activity activity,ArrayList<ShopCardList.ShopcartinfoEntity> shopcartinfoEntityList){
        Intent intent=new Intent(activity,DetailedActivity.class);
        Bundle bunlde=new Bundle();
        bunlde.putParcelableArrayList("shops",shopcartinfoEntityList);
        intent.putExtras(bunlde);
        activity.startActivity(intent);
    }
}
