/*
 * Shows all of the user's orders using the shared order screen behaviour from BaseOrderActivity.
 * setCommonAdapter installs a RecyclerView adapter whose rows all use one item layout. Row taps
 * and the three per-row buttons are forwarded to handlers inherited from the base class. request
 * reloads by calling requestHttp, and onDestroy cancels any dialog still open.
 */
package com.zallevex.view.activity;

import android.support.annotation.NonNull;

import com.daldavia.response.AllOrderMode;
import com.zallevex.view.adapter.recycler.CommonRcvAdapter;
import com.zallevex.view.adapter.ui.CenterButtonListener;
import com.zallevex.view.adapter.ui.LeftButtonListener;
import com.zallevex.view.adapter.ui.RecyclerViewItemListener;
import com.zallevex.view.adapter.ui.RightButtonListener;
import com.zallevex.view.adapter.ui.UserOrderAllItemUi;
import com.zallevex.view.adapter.util.AdapterItem;

import java.util.List;

import utils.XLog;

public class UserAllOrderActivity extends BaseOrderActivity {

    @Override
    public void setCommonAdapter(final List<AllOrderMode.OrderforminfoEntity> orderforminfo) {

        recyclerView.setAdapter(new CommonRcvAdapter<AllOrderMode.OrderforminfoEntity>(orderforminfo) {

            // Every row returns the same type key, so one item class renders all orders. A second
            // layout would need a distinct key here and a branch in getItemView.
            @Override
            public Object getItemViewType(AllOrderMode.OrderforminfoEntity allOrderMode) {
                return "1";
            }

            @NonNull
            @Override
            public AdapterItem<AllOrderMode.OrderforminfoEntity> getItemView(Object type) {
                // Builds a new item object on each call, with four listeners. A row tap opens the
                // order detail, and the left, center and right buttons pass the tapped order to
                // the matching base handlers.
                return new UserOrderAllItemUi(mContext, new RecyclerViewItemListener() {
                    @Override
                    public void onItemLeftClick(AllOrderMode.OrderforminfoEntity entityBO) {
                        goDetail(entityBO);
                    }
                }, new LeftButtonListener() {
                    @Override
                    public void onItemLeftClick(AllOrderMode.OrderforminfoEntity entityBO) {
                        XLog.d("-----订单" + entityBO.getOrderformcode());
                        itemBaseLeftButtonOnClick(entityBO);
                    }
                }, new CenterButtonListener() {
                    @Override
                    public void onItemCenterClick(AllOrderMode.OrderforminfoEntity entityBO) {
                        itemBaseCenerButtonOnClick(entityBO);

                    }
                }, new RightButtonListener() {
                    @Override
                    public void OnItemRightClick(AllOrderMode.OrderforminfoEntity entityBO) {
                        itemBaseRightButtonOnClick(entityBO);
                    }
                });

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog may never have been created, hence the null check. Cancelling it here keeps
        // it from staying attached to a destroyed activity.
        if (dialog != null) {
            dialog.cancel();
        }
    }

    @Override
    public void request() {
        requestHttp();
    }

    @Override
    public void onItemClick(AllOrderMode.OrderforminfoEntity entityBO) {

    }
}
