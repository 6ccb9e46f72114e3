/*
 * Lists orders awaiting receipt, each row offering a single confirm-receipt button.
 * setCommonAdapter logs the order code and sends a tap on the row body to goDetail. It sends the
 * button to a confirm dialog whose callback calls orderformsurereceived with the order id, and
 * request is left empty.
 */
package com.zallevex.view.activity;

import android.support.annotation.NonNull;

import com.daldavia.response.AllOrderMode;
import com.zallevex.view.adapter.recycler.CommonRcvAdapter;
import com.zallevex.view.adapter.ui.LeftButtonListener;
import com.zallevex.view.adapter.ui.RecyclerViewItemListener;
import com.zallevex.view.adapter.ui.UserOrderAllItemUi;
import com.zallevex.view.adapter.util.AdapterItem;

import java.util.List;

import utils.XLog;

/**
 * 待收货
 */
public class WaitReceiptActivity extends BaseOrderActivity {
    @Override
    public void request() {

    }

    @Override
    public void setCommonAdapter(List<AllOrderMode.OrderforminfoEntity> orderforminfo) {
        recyclerView.setAdapter(new CommonRcvAdapter<AllOrderMode.OrderforminfoEntity>(orderforminfo) {
            @Override
            public Object getItemViewType(AllOrderMode.OrderforminfoEntity item) {
                // All rows share one view type.
                return "1";
            }

            @NonNull
            @Override
            public AdapterItem<AllOrderMode.OrderforminfoEntity> getItemView(Object type) {
                // Only the row and first-button listeners are given; the other two are null, and
                // only the first label is set.
                return new UserOrderAllItemUi(mContext, new RecyclerViewItemListener() {
                    @Override
                    public void onItemLeftClick(AllOrderMode.OrderforminfoEntity entityBO) {
                        XLog.d("-----订单" + entityBO.getOrderformcode());
                        goDetail(entityBO);
                    }
                }, new LeftButtonListener() {
                    @Override
                    public void onItemLeftClick(AllOrderMode.OrderforminfoEntity entityBO) {
                        // Receipt is confirmed from the dialog's confirm callback, not on the tap
                        // itself.
                        showDialog("提示", "确认购买的商品已经到手了?", new MydialogConfirmListener() {
                            @Override
                            public void eventGo() {
                                orderformsurereceived(entityBO.getOrderformid());
                            }
                        });
                    }
                }, null, null).setLeftButton1("确认收货");
            }
        });
    }

    /**
     * Left empty; row taps are handled by the listener passed to UserOrderAllItemUi instead.
     */
    @Override
    public void onItemClick(AllOrderMode.OrderforminfoEntity orderformBO) {

    }
}
