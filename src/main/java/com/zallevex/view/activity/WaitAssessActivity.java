/*
 * Lists orders awaiting review, each row built by UserOrderAllItemUi with three buttons.
 * setCommonAdapter sends a tap on the row body to goDetail, the first button to EvaluateActivity,
 * the second to a confirm dialog that deletes the order, and the third to either
 * GoodsDetailActivity or orderformbuyagain, depending on the order's type. payType is the
 * activity's only state of its own; the third button writes it, and it is read when a row's labels
 * are set.
 */
package com.zallevex.view.activity;

import android.support.annotation.NonNull;

import com.daldavia.response.AllOrderMode;
import com.zallevex.R;
import com.zallevex.view.adapter.recycler.CommonRcvAdapter;
import com.zallevex.view.adapter.ui.CenterButtonListener;
import com.zallevex.view.adapter.ui.LeftButtonListener;
import com.zallevex.view.adapter.ui.RecyclerViewItemListener;
import com.zallevex.view.adapter.ui.RightButtonListener;
import com.zallevex.view.adapter.ui.UserOrderAllItemUi;
import com.zallevex.view.adapter.util.AdapterItem;

import java.util.List;

import utils.XLog;

/**
 * 待评价
 */
public class WaitAssessActivity extends BaseOrderActivity {


    /**
     * Holds the order type of the order whose third button was tapped last, and is null until the
     * first such tap.
     */
    private String payType;//判断兑换还是购买

    /**
     * Left empty, so this screen makes no request of its own here.
     */
    @Override
    public void request() {

    }

    @Override
    public void setCommonAdapter(List<AllOrderMode.OrderforminfoEntity> orderforminfo) {
        recyclerView.setAdapter(new CommonRcvAdapter<AllOrderMode.OrderforminfoEntity>(orderforminfo) {
            @Override
            public Object getItemViewType(AllOrderMode.OrderforminfoEntity item) {
                // Every order uses the same single view type, so getItemView ignores its type
                // argument.
                return "1";
            }

            @NonNull
            @Override
            public AdapterItem<AllOrderMode.OrderforminfoEntity> getItemView(Object type) {
                // The third label reads payType as it stands when this view is built: "4" gives
                // 再次兑换, and anything else, null included, gives 再次购买. The first two buttons share
                // the cancel-style background and text colour.
                return new UserOrderAllItemUi(mContext, new RecyclerViewItemListener() {
                    @Override
                    public void onItemLeftClick(AllOrderMode.OrderforminfoEntity entityBO) {
                        XLog.d("-----订单" + entityBO.getOrderformcode());
                        goDetail(entityBO);
                    }
                }, new LeftButtonListener() {
                    @Override
                    public void onItemLeftClick(AllOrderMode.OrderforminfoEntity entityBO) {
                        EvaluateActivity.startGoActivity(WaitAssessActivity.this, entityBO.getOrderformid(), entityBO.getOrderformcode());
                    }
                }, new CenterButtonListener() {
                    @Override
                    public void onItemCenterClick(AllOrderMode.OrderforminfoEntity entityBO) {
                        // orderformdelete is called from the dialog's confirm callback, not
                        // directly on the tap.
                        showDialog("提示", "确认删除该订单", new MydialogConfirmListener() {
                            @Override
                            public void eventGo() {
                                orderformdelete(entityBO.getOrderformid());
                            }
                        });
                    }
                }, new RightButtonListener() {
                    @Override
                    public void OnItemRightClick(AllOrderMode.OrderforminfoEntity entityBO) {
                        payType = entityBO.getOrderformtype();
                        // Order type "2" reopens the goods page for the first commodity in the
                        // order, with a last argument of 1. Any other type, null included, calls
                        // orderformbuyagain with the order id.
                        if ("2".equals(entityBO.getOrderformtype())) {
                            GoodsDetailActivity.startGoActivity(WaitAssessActivity.this, entityBO.getCommodityinfo().get(0).getGoodId(), entityBO.getCommodityinfo().get(0).getTitle(), 1);
                        } else {
                            orderformbuyagain(entityBO.getOrderformid());
                        }
                    }
                }).setLeftButton1("评价订单").setCenterButton2("删除订单").setRightButton3("4".equals(payType) ? "再次兑换" : "再次购买")
                        .setLeftButton1Background(R.drawable.order_cancel_button_background_shape, getResources().getColor(R.color.contents_text))
                        .setCenterButton2Background(R.drawable.order_cancel_button_background_shape, getResources().getColor(R.color.contents_text));
            }
        });
    }

    @Override
    public void onItemClick(AllOrderMode.OrderforminfoEntity orderformBO) {

    }
}
