/*
 * Binds the views of a WaittingPayItemUi to its fields by resource id. bind looks up each of the
 * nine views in source through the ButterKnife Finder, which fails with an error naming the field
 * when a required id is absent. It then casts each view to the field's declared type. unbind sets
 * the same nine fields back to null so the target no longer holds the views.
 */
package com.zallevex.view.adapter.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zallevex.R;

public class WaittingPayItemUi$$ViewBinder<T extends WaittingPayItemUi> implements ButterKnife.ViewBinder< T>{

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Reused for every lookup; each view is fetched, then cast and assigned, in a pair of
        // lines.
        View view;

        // The description string appears only in the error raised when the id is missing or the
        // view has the wrong type.
        view = finder.findRequiredView(source, R.id.mitemOrderNo, "field 'mitemOrderNo'");
        target.mitemOrderNo = (TextView) finder.castView(view, R.id.mitemOrderNo, "field 'mitemOrderNo'");
        view = finder.findRequiredView(source, R.id.mItemOrderImg, "field 'mItemOrderImg'");
        target.mItemOrderImg = (ImageView) finder.castView(view, R.id.mItemOrderImg, "field 'mItemOrderImg'");
        view = finder.findRequiredView(source, R.id.mItemOrderTitle, "field 'mItemOrderTitle'");
        target.mItemOrderTitle = (TextView) finder.castView(view, R.id.mItemOrderTitle, "field 'mItemOrderTitle'");
        view = finder.findRequiredView(source, R.id.mItemOrderCount, "field 'mItemOrderCount'");
        target.mItemOrderCount = (TextView) finder.castView(view, R.id.mItemOrderCount, "field 'mItemOrderCount'");
        view = finder.findRequiredView(source, R.id.mItemOrderTotalCountTv, "field 'mItemOrderTotalCountTv'");
        target.mItemOrderTotalCountTv = (TextView) finder.castView(view, R.id.mItemOrderTotalCountTv, "field 'mItemOrderTotalCountTv'");
        view = finder.findRequiredView(source, R.id.mItemOrderTotalPrice, "field 'mItemOrderTotalPrice'");
        target.mItemOrderTotalPrice = (TextView) finder.castView(view, R.id.mItemOrderTotalPrice, "field 'mItemOrderTotalPrice'");
        view = finder.findRequiredView(source, R.id.mItemOrderTotalPriceTv, "field 'mItemOrderTotalPriceTv'");
        target.mItemOrderTotalPriceTv = (TextView) finder.castView(view, R.id.mItemOrderTotalPriceTv, "field 'mItemOrderTotalPriceTv'");
        // No left button field is bound here, only the right and centre buttons.
        view = finder.findRequiredView(source, R.id.mItemOrderRightBt, "field 'mItemOrderRightBt'");
        target.mItemOrderRightBt = (Button) finder.castView(view, R.id.mItemOrderRightBt, "field 'mItemOrderRightBt'");
        view = finder.findRequiredView(source, R.id.mItemOrderCenterBt, "field 'mItemOrderCenterBt'");
        target.mItemOrderCenterBt = (Button) finder.castView(view, R.id.mItemOrderCenterBt, "field 'mItemOrderCenterBt'");
    }

    @Override
    public void unbind(T target) {
        // Clears each reference set in bind, in the same order; after this the fields must not be
        // used until bind runs again.
        target.mitemOrderNo = null;
        target.mItemOrderImg = null;
        target.mItemOrderTitle = null;
        target.mItemOrderCount = null;
        target.mItemOrderTotalCountTv = null;
        target.mItemOrderTotalPrice = null;
        target.mItemOrderTotalPriceTv = null;
        target.mItemOrderRightBt = null;
        target.mItemOrderCenterBt = null;
    }
}
