/*
 * Order row variant that hides the left button and labels the center and right ones delete order
 * and buy again. mOnClickListener forwards taps on those two buttons to the listener given through
 * setOnClickListener.
 */
package com.zallevex.view.adapter.ui;

import android.content.Context;
import android.view.View;

public class OrderItemFinishUi extends BaseOrderItemUi{
    /**
     * Stays null until setOnClickListener is called; taps before then do nothing.
     */
    private OnButtonClickListener mOnButtonClickListener;
    public OrderItemFinishUi(Context mContext,LeftButtonListener mLeftButtonListener,CenterButtonListener mRightButtonListener) {
        super(mContext,mLeftButtonListener, mRightButtonListener);
    }
    @Override
    public void setButtonVisible() {
        // GONE removes the left button from the layout, which is why the click handler below has
        // no left-button case.
        mItemOrderLeftBt.setVisibility(View.GONE);
        mItemOrderCenterBt.setText("删除订单");
        mItemOrderRightBt.setText("再次购买");
    }
    @Override
    public void onSetViews() {
        super.onSetViews();

    }
    public interface OnButtonClickListener{
        void onDeleteOnClick();
        void onBuyOnClick();
    }
    public void setOnClickListener(OnButtonClickListener onButtonClickListener){
        this.mOnButtonClickListener=onButtonClickListener;
    }
    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Matched by reference; the hidden left button and any other view are ignored.
            if (v == mItemOrderCenterBt) {
                if (mOnButtonClickListener != null)
                    mOnButtonClickListener.onDeleteOnClick();
            } else if (v == mItemOrderRightBt) {
                if (mOnButtonClickListener != null)
                    mOnButtonClickListener.onBuyOnClick();
            }

        }
    };

}
