/*
 * Lists orders awaiting payment under a custom title bar, with rows that offer cancel and pay
 * actions. bindTitleBar rebuilds the title bar, request loads data through requestHttp, and
 * setCommonAdapter wires each row. A tap on the row body opens goDetail, the first button calls
 * cancelOrderId and the second calls goPay.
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
import com.zallevex.view.view.TapBarLayout;

import java.util.List;

/**
 * 待付款
 */
public class WaitPayActivity extends BaseOrderActivity {

    @Override
    public void bindTitleBar() {
        mPublicTitleBarRoot.setTitleBarTitle("待付款");
        // The title is set before removeAllViews and the back icon after it; buildFinish comes
        // last, once every setting is in place.
        mPublicTitleBarRoot.removeAllViews();
        mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
        mPublicTitleBarRoot.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                // The back area simply closes this screen.
                finish();
            }
        });
        mPublicTitleBarRoot.buildFinish();
    }


    @Override
    public void onItemClick(AllOrderMode.OrderforminfoEntity orderformBO) {

    }

    @Override
    public void request() {
        // Unlike the review and receipt screens, this one starts its data load here.
        requestHttp();
    }

    @Override
    public void setCommonAdapter(List<AllOrderMode.OrderforminfoEntity> orderforminfo) {
        recyclerView.setAdapter(new CommonRcvAdapter<AllOrderMode.OrderforminfoEntity>(orderforminfo) {
            @Override
            public Object getItemViewType(AllOrderMode.OrderforminfoEntity item) {
                // All rows share one view type, so the type passed to getItemView is never used.
                return "1";
            }

            @NonNull
            @Override
            public AdapterItem<AllOrderMode.OrderforminfoEntity> getItemView(Object type) {
                // No third-button listener is passed, and only the first button gets the
                // cancel-style background; the second keeps its default look.
                return new UserOrderAllItemUi(mContext, new RecyclerViewItemListener() {
                    @Override
                    public void onItemLeftClick(AllOrderMode.OrderforminfoEntity entityBO) {
                        goDetail(entityBO);
                    }
                }, new LeftButtonListener() {
                    @Override
                    public void onItemLeftClick(AllOrderMode.OrderforminfoEntity entityBO) {
                        cancelOrderId(entityBO.getOrderformid());
                    }
                }, new CenterButtonListener() {
                    @Override
                    public void onItemCenterClick(AllOrderMode.OrderforminfoEntity entityBO) {
                        goPay(entityBO);
                    }
                }, null).setLeftButton1("取消订单").setCenterButton2("去支付").setLeftButton1Background(R.drawable.order_cancel_button_background_shape, getResources().getColor(R.color.contents_text));
            }
        });
    }


}
