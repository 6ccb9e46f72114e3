/*
 * Shows orders from BaseOrderActivity in its recyclerView through a CommonRcvAdapter in which
 * every order uses one UserOrderAllItemUi row. request and onItemClick are empty, so this subclass
 * only supplies the row and its actions. Tapping a row opens the detail, the left button deletes
 * the order, and the center button calls itemBaseRightButtonOnClick.
 */
package com.zallevex.view.activity;

import android.support.annotation.NonNull;

import com.daldavia.response.AllOrderMode;
import com.zallevex.R;
import com.zallevex.view.adapter.recycler.CommonRcvAdapter;
import com.zallevex.view.adapter.ui.CenterButtonListener;
import com.zallevex.view.adapter.ui.LeftButtonListener;
import com.zallevex.view.adapter.ui.RecyclerViewItemListener;
import com.zallevex.view.adapter.ui.UserOrderAllItemUi;
import com.zallevex.view.adapter.util.AdapterItem;

import java.util.List;

import utils.XLog;

/**
 * 订单列表
 */
public class OrderFinishActivity extends BaseOrderActivity {

    @Override
    public void request() {

    }

    @Override
    public void onItemClick(AllOrderMode.OrderforminfoEntity orderforminfoEntity) {

    }

    @Override
    public void setCommonAdapter(List<AllOrderMode.OrderforminfoEntity>  orderforminfo) {
        recyclerView.setAdapter(new CommonRcvAdapter<AllOrderMode.OrderforminfoEntity>(orderforminfo) {
            @Override
            public Object getItemViewType(AllOrderMode.OrderforminfoEntity t) {
                // The type is a single constant, so getItemView receives "1" for every row and all
                // rows share one layout.
                return "1";
            }

            @NonNull
            @Override
            public AdapterItem<AllOrderMode.OrderforminfoEntity> getItemView(Object type) {
                // The listeners are passed in order: row tap, left button, center button, and null
                // for the fourth. The left button is labelled 删除订单 with the cancel-style
                // background and the contents_text colour; the center button is labelled 再次购买.
                return new UserOrderAllItemUi(mContext, new RecyclerViewItemListener() {

                    @Override
                    public void onItemLeftClick(AllOrderMode.OrderforminfoEntity orderforminfoEntity) {
                        XLog.d("-----订单" + orderforminfoEntity.getOrderformcode());
                        goDetail(orderforminfoEntity);
                    }
                }, new LeftButtonListener() {

                    @Override
                    public void onItemLeftClick(AllOrderMode.OrderforminfoEntity entityBO) {
                        // Deletes by the order's id through orderformdelete, inherited from
                        // BaseOrderActivity.
                        orderformdelete(entityBO.getOrderformid());
                    }
                }, new CenterButtonListener() {

                    @Override
                    public void onItemCenterClick(AllOrderMode.OrderforminfoEntity entityBO) {
                        itemBaseRightButtonOnClick(entityBO);
                    }
                }, null).setLeftButton1("删除订单").
                        setCenterButton2("再次购买").
                        setLeftButton1Background(R.drawable.order_cancel_button_background_shape, getResources().getColor(R.color.contents_text));

            }
        });
    }

}
