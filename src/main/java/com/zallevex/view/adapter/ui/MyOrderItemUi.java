/*
 * Order row built on BaseOrderItemUi with a left and a second listener; its setButtonVisible does
 * nothing, so it changes none of the buttons.
 */
package com.zallevex.view.adapter.ui;

import android.content.Context;

public class MyOrderItemUi extends BaseOrderItemUi{
    public MyOrderItemUi(Context mContext,LeftButtonListener mLeftButtonListener,CenterButtonListener mRightButtonListener) {
        super(mContext,mLeftButtonListener, mRightButtonListener);
    }
    @Override
    public void setButtonVisible() {

    }

}
