/*
 * Adapter item for one goods detail row built from the item_goods_detailed layout. onBindViews
 * finds the image and three text views in the inflated view and keeps them in fields. onSetViews
 * and onUpdateViews have empty bodies.
 */
package com.zallevex.view.adapter.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldavia.response.AllOrderMode;
import com.zallevex.R;
import com.zallevex.view.adapter.util.AdapterItem;

public class OrderMoreUi implements AdapterItem<AllOrderMode.OrderforminfoEntity> {

    ImageView mOrderDetailedImg;
    TextView mDetailedNameTv;
    TextView mDetailedPricieTv;
    TextView mDetailedTotalPricieTv;
    private Context con;

    public OrderMoreUi(Context con) {


        this.con = con;
    }

    @Override
    public int getLayoutResId() {

        return R.layout.item_goods_detailed;
    }

    @Override
    public void onBindViews(View view) {

        // The four fields hold null until this runs, and findViewById yields null for an id that
        // the given view does not contain.
        mOrderDetailedImg = (ImageView) view.findViewById(R.id.mOrderDetailedImg);
        mDetailedNameTv = (TextView) view.findViewById(R.id.mDetailedNameTv);
        mDetailedPricieTv = (TextView) view.findViewById(R.id.mDetailedPricieTv);
        mDetailedTotalPricieTv = (TextView) view.findViewById(R.id.mDetailedTotalPricieTv);

    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(AllOrderMode.OrderforminfoEntity model, int position) {

    }


}
