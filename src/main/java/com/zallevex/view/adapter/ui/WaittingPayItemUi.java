/*
 * Row item for an adapter whose model type is AddressBO, using layout item_watting_pay. The view
 * fields carry ButterKnife @Bind ids and are also filled by hand in onBindViews with findViewById,
 * so they are set whether or not a binder runs.
 */
package com.zallevex.view.adapter.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.daldavia.response.AddressBO;
import com.zallevex.R;
import com.zallevex.view.adapter.util.AdapterItem;

/**
 * 待支付
 */
public class WaittingPayItemUi   implements AdapterItem<AddressBO> {

    /**
     * Fields are package-private so the binder class in the same package can assign them directly.
     */
    @Bind(R.id.mitemOrderNo)
    TextView mitemOrderNo;
    @Bind(R.id.mItemOrderImg)
    ImageView mItemOrderImg;
    @Bind(R.id.mItemOrderTitle)
    TextView mItemOrderTitle;
    @Bind(R.id.mItemOrderCount)
    TextView mItemOrderCount;
    @Bind(R.id.mItemOrderTotalCountTv)
    TextView mItemOrderTotalCountTv;
    @Bind(R.id.mItemOrderTotalPrice)
    TextView mItemOrderTotalPrice;
    @Bind(R.id.mItemOrderTotalPriceTv)
    TextView mItemOrderTotalPriceTv;
    @Bind(R.id.mItemOrderRightBt)
    Button mItemOrderRightBt;
    @Bind(R.id.mItemOrderCenterBt)
    Button mItemOrderCenterBt;

    @Override
    public int getLayoutResId() {
        // Layout resource for this row; onBindViews looks up its ids in the root view it is given.
        return R.layout.item_watting_pay;
    }

    @Override
    public void onBindViews(View root) {
        // findViewById returns null for an id missing from root, and the cast passes null through,
        // leaving that field null.
        mitemOrderNo = (TextView) root.findViewById(R.id.mitemOrderNo);
        mItemOrderImg = (ImageView) root.findViewById(R.id.mItemOrderImg);
        mItemOrderTitle = (TextView) root.findViewById(R.id.mItemOrderTitle);
        mItemOrderCount = (TextView) root.findViewById(R.id.mItemOrderCount);
        mItemOrderTotalCountTv = (TextView) root.findViewById(R.id.mItemOrderTotalCountTv);
        mItemOrderTotalPrice = (TextView) root.findViewById(R.id.mItemOrderTotalPrice);
        mItemOrderTotalPriceTv = (TextView) root.findViewById(R.id.mItemOrderTotalPriceTv);
        mItemOrderRightBt = (Button) root.findViewById(R.id.mItemOrderRightBt);
        mItemOrderCenterBt = (Button) root.findViewById(R.id.mItemOrderCenterBt);

    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(AddressBO model, int position) {

    }
}
