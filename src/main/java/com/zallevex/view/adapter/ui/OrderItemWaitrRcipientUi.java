/*
 * Shows an order row that is awaiting receipt, with only the right button visible and labelled to
 * confirm receipt. Its clicks go to a listener set through setOnClickListener.
 */
package com.zallevex.view.adapter.ui;

import android.content.Context;
import android.view.View;

public class OrderItemWaitrRcipientUi extends BaseOrderItemUi {

    private OnButtonClickListener mOnButtonClickListener;

    public OrderItemWaitrRcipientUi(Context context, LeftButtonListener leftListener) {
        super(context,leftListener);
    }

    @Override
    public void setButtonVisible() {
        mItemOrderLeftBt.setVisibility(View.GONE);
        mItemOrderCenterBt.setVisibility(View.GONE);
        mItemOrderRightBt.setText("确认收货");
    }

    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the right button is handled, and its click is reported as onPayOnClick. Nothing
            // happens while no listener is set.
            if (v == mItemOrderRightBt) {
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onPayOnClick();
                }
            }
        }
    };

    public void setOnClickListener(OnButtonClickListener listener) {
        mOnButtonClickListener = listener;
    }

    public interface OnButtonClickListener {
        void onPayOnClick();
    }
}
