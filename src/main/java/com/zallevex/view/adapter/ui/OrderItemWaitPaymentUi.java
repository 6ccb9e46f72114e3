/*
 * Shows an order row that is awaiting payment. The left button is hidden, and the center and right
 * buttons are labelled to cancel and to pay. Clicks on those two buttons go to a listener set
 * through setOnClickListener. The click handler is a public field, so code outside this class
 * decides where it is attached.
 */
package com.zallevex.view.adapter.ui;

import android.content.Context;
import android.view.View;

public class OrderItemWaitPaymentUi extends BaseOrderItemUi {

    private OnButtonClickListener mOnButtonClickListener;

    public OrderItemWaitPaymentUi(Context context, LeftButtonListener leftListener, CenterButtonListener rightButtonListener) {
        super(context, leftListener, rightButtonListener);
    }

    @Override
    public void setButtonVisible() {
        mItemOrderLeftBt.setVisibility(View.GONE);
        mItemOrderCenterBt.setText("取消订单");
        mItemOrderRightBt.setText("去支付");
    }

    @Override
    public void onSetViews() {
        super.onSetViews();

    }

    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The clicked view is compared by identity with the center and right buttons. Any
            // other view, or a click before a listener is set, does nothing.
            if (v == mItemOrderCenterBt) { //取消订单
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onCancelOnClick();
                }
            } else if (v == mItemOrderRightBt) { //去支付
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
        void onCancelOnClick();

        void onPayOnClick();
    }
}
