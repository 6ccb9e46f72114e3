/*
 * Order row that labels its three buttons and can report taps on them to one listener.
 * setButtonVisible sets the left, center and right labels. mOnClickListener maps a tapped view to
 * the matching OnButtonClickListener method by identity with the three button fields. Taps are
 * forwarded only after setOnClickListener has supplied a listener, and only if mOnClickListener is
 * attached to the buttons.
 */
package com.zallevex.view.adapter.ui;

import android.content.Context;
import android.view.View;

/**
 * 订单状态被评论订单适配器Ui
 */
public class OrderItemAssessUi extends BaseOrderItemUi{
    /**
     * Null until setOnClickListener is called; each branch below checks it, so taps before then
     * are ignored.
     */
    private OnButtonClickListener mOnButtonClickListener;
    public OrderItemAssessUi(Context mContext,LeftButtonListener mLeftButtonListener,CenterButtonListener mCenterButtonListener,RightButtonListener mRightButtonListener) {
        super(mContext,mLeftButtonListener,mCenterButtonListener, mRightButtonListener);
    }

    @Override
    public void setButtonVisible() {
        // Left reviews the order, center deletes it and right buys again, matching
        // onAssessOnClick, onDeleteOnClick and onBuyOnClick.
        mItemOrderLeftBt.setText("评价订单");
        mItemOrderCenterBt.setText("删除订单");
        mItemOrderRightBt.setText("再次购买");
    }
    @Override
    public void onSetViews() {
        super.onSetViews();

    }
    public interface OnButtonClickListener{
        void onAssessOnClick();
        void onDeleteOnClick();
        void onBuyOnClick();
    }
    public void setOnClickListener(OnButtonClickListener onButtonClickListener){
        this.mOnButtonClickListener=onButtonClickListener;
    }
    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Compares references with ==, so only this row's three button instances match; any
            // other view falls through without a call.
            if (v == mItemOrderLeftBt) {
                if (mOnButtonClickListener != null)
                    mOnButtonClickListener.onAssessOnClick();
            } else if (v == mItemOrderCenterBt) {
                if (mOnButtonClickListener != null)
                    mOnButtonClickListener.onDeleteOnClick();
            } else if (v == mItemOrderRightBt) {
                if (mOnButtonClickListener != null)
                    mOnButtonClickListener.onBuyOnClick();
            }

        }
    };

}
