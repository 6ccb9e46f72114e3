/*
 * Fills one row of an order list from an AllOrderMode.OrderforminfoEntity: order number, item
 * count, paid amount, status text, up to three action buttons, and either a single-product block
 * or a strip of product pictures. Fluent setters store button labels, backgrounds and colours in
 * fields inherited from BaseOrderItemUi and return the same instance so calls can be chained.
 * onUpdateViews is the per-bind entry point. It tags the clickable views with the order, writes
 * the summary texts and calls setOrderStatus to pick the status text and buttons. It then chooses
 * a product layout by the size of the commodity list. Orders of type "2" are shown as points
 * rather than money.
 */
package com.zallevex.view.adapter.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daldavia.response.AllOrderMode;
import com.zallevex.R;

import utils.Util;

public class UserOrderAllItemUi extends BaseOrderItemUi {
    /**
     * Listener for row clicks; the same object is also passed to the superclass constructor.
     */
    private RecyclerViewItemListener onItemClick;

    public UserOrderAllItemUi(Context context, RecyclerViewItemListener onitemClick,
                              LeftButtonListener mLeftButtonListener, CenterButtonListener mCenterButtonListener,
                              RightButtonListener mRightButtonListener) {
        super(context, onitemClick,mLeftButtonListener,mCenterButtonListener,mRightButtonListener);
        this.onItemClick = onitemClick;
    }

    /**
     * Stores the left button label in an inherited field and returns this so setters can be
     * chained, e.g. setLeftButton1(a).setCenterButton2(b).
     */
    public UserOrderAllItemUi setLeftButton1(String leftButton){
        this.leftButton = leftButton;
        return this;
    }

    public UserOrderAllItemUi setCenterButton2(String centerButton){
        this.centerButton = centerButton;
        return this;
    }
    public UserOrderAllItemUi setRightButton3(String rightButton){
        this.rightButton = rightButton;
        return this;
    }
    /**
     * Takes a background value and a text colour value as ints and stores both for the left
     * button; the centre and right variants below work the same way.
     */
    public UserOrderAllItemUi setLeftButton1Background(int leftButtonBackground,int leftButtonColor){
        this.leftButtonBackground = leftButtonBackground;
        this.leftButtonColor = leftButtonColor;
        return this;
    }

    public UserOrderAllItemUi setCenterButton2Background(int centerButtonBackground,int centerButtonColor){
        this.centerButtonBackground = centerButtonBackground;
        this.centerButtonColor = centerButtonColor;
        return this;
    }

    public UserOrderAllItemUi setRightButton3Background(int rightButtonBackground, int rightButtonColor){
        this.rightButtonBackground = rightButtonBackground;
        this.rightButtonColor = rightButtonColor;
        return this;
    }

    @Override
    public void setButtonVisible() {

    }

    @Override
    public void onSetViews() {
        super.onSetViews();

    }

    @Override
    public void onUpdateViews(AllOrderMode.OrderforminfoEntity model, int position) {

        // Each clickable view carries the order as its tag, so a handler reading the tag of the
        // clicked view gets this row's order rather than one from an earlier bind of a recycled
        // row.
        mItemOrderLeftBt.setTag(model);
        mItemOrderCenterBt.setTag(model);
        mItemOrderRightBt.setTag(model);
        moreRLayout.setTag(model);
        mitemOrderRoot.setTag(model);

        mitemOrderNo.setText(model.getOrderformcode());
        mItemOrderTotalCountTv.setText("共计" + model.getTotalnum()+"件商品");
        // The per-item count is hidden here and only turned back on in the single-product branch,
        // so multi-product and empty rows show no "X n" text.
        mItemOrderCount.setVisibility(View.GONE);
        // Type "2" reads as a points order: label 实付积分 (points paid) and a bare formatted number;
        // any other type, including null, gets 实付款 (amount paid) and a ￥ in front of
        // Util.formatNumb of the price.
        mItemOrderTotalPriceTv.setText("2".equals(model.getOrderformtype())?"实付积分：":"实付款：");
        mItemOrderTotalPrice.setText("2".equals(model.getOrderformtype())? Util.formatNumb(model.getPayprice()):"￥"+ Util.formatNumb(model.getPayprice()));

        // Runs before the product branches, so status and buttons are set even when the commodity
        // list is empty and the method returns early.
        setOrderStatus(model.getOrderformstatus(), mItemOrderStatus, model.getOrderformtype());
        // With a null or empty list the pictures and titles are hidden, so a recycled
        // row does not keep the previous order's content there.
        if (null == model.getCommodityinfo() || model.getCommodityinfo().size() == 0) {
            moreRLayout.setVisibility(View.GONE);
            item_orderd_onegoods.setVisibility(View.GONE);
            return;
        } else if (model.getCommodityinfo().size() != 1) {
            moreRLayout.setVisibility(View.VISIBLE);
            item_orderd_onegoods.setVisibility(View.GONE);
            //当前条目显示中间也的布局

            for (int i = 0; i < model.getCommodityinfo().size(); i++) {
                //最多加载前两张照片
                AllOrderMode.OrderforminfoEntity.CommodityinfoEntity en = model.getCommodityinfo().get(i);
                // Index 2 matches neither branch below and the loop stops at index 3, so only the
                // first two products get a picture whatever the list size.
                if (i > 2) {
                    break;
                }
                if (i == 0) {
                    // Disk and memory caching are both off, so each bind fetches the image again;
                    // the same drawable serves as the placeholder while loading and as the
                    // fallback on error.
                    Glide.with(con)
                            .load(en.getImgurl())
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .error(R.drawable.goods_detail_like_img)
                            .placeholder(R.drawable.goods_detail_like_img)
                            .into(mItemOrderMore1);
                } else if (i == 1) {
                    Glide.with(con)
                            .load(en.getImgurl())
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .error(R.drawable.goods_detail_like_img)
                            .placeholder(R.drawable.goods_detail_like_img)
                            .into(mItemOrderMore2);
                }

            }
        } else {
            // Exactly one product: its picture, quantity, title and unit price go into the
            // single-product block.
            moreRLayout.setVisibility(View.GONE);
            item_orderd_onegoods.setVisibility(View.VISIBLE);
            //只加载一张照片
            AllOrderMode.OrderforminfoEntity.CommodityinfoEntity en = model.getCommodityinfo().get(0);
            Glide.with(con)
                    .load(en.getImgurl())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .error(R.drawable.goods_detail_like_img)
                    .placeholder(R.drawable.goods_detail_like_img)
                    .into(mItemOrderImg);
            // A quantity of 3 shows as "X3".
            mItemOrderCount.setText("X" + en.getNum());
            mItemOrderCount.setVisibility(View.VISIBLE);
            mItemOrderTitle.setText(en.getTitle());
            // The unit price label 单价 always carries a ￥, even for type "2" orders.
            mItemOrderSubTitle.setText("单价：￥" + Util.formatNumb(en.getSingleprice()));

        }
    }

    /**
     * 设置订单状态
     */
    public void setOrderStatus(String statusId, TextView statusTv,String orderformtype) {

        // All three buttons start hidden so each status case shows only the ones it needs, and a
        // recycled row cannot keep a button from its previous status.
        mItemOrderLeftBt.setVisibility(View.GONE);
        mItemOrderCenterBt.setVisibility(View.GONE);
        mItemOrderRightBt.setVisibility(View.GONE);
        // statusId must be a decimal integer string; null or text such as "a" makes
        // Integer.parseInt throw NumberFormatException, and values other than 1 to 4 fall to
        // default.
        switch (Integer.parseInt(statusId)) {
            // 1, pending payment: left "cancel order" on the cancel-shape background with
            // contents_text colour, centre "go pay" on color_5555_button with white text.
            case 1:
                //待付款
                mItemOrderLeftBt.setVisibility(View.VISIBLE);
                mItemOrderCenterBt.setVisibility(View.VISIBLE);
                statusTv.setText("待付款");

                mItemOrderLeftBt.setText("取消订单");
                mItemOrderCenterBt.setText("去支付");

                mItemOrderLeftBt.setBackgroundResource(R.drawable.order_cancel_button_background_shape);
                mItemOrderLeftBt.setTextColor(con.getResources().getColor(R.color.contents_text));
                mItemOrderCenterBt.setBackgroundResource(R.drawable.color_5555_button);
                mItemOrderCenterBt.setTextColor(con.getResources().getColor(R.color.white_color));

                break;
            // 2, awaiting receipt: only the left button, "confirm receipt", on color_5555_button
            // with white text.
            case 2:
                mItemOrderLeftBt.setText("确认收货");
                statusTv.setText("待收货");

                mItemOrderLeftBt.setVisibility(View.VISIBLE);
                mItemOrderLeftBt.setBackgroundResource(R.drawable.color_5555_button);
                mItemOrderLeftBt.setTextColor(con.getResources().getColor(R.color.white_color));

                break;
            // 3, awaiting review: review, delete and a repeat button reading 再次兑换 (redeem again)
            // for type "2" or 再次购买 (buy again) otherwise; only the right one uses
            // color_5555_button.
            case 3:
                statusTv.setText("待评价");
                mItemOrderLeftBt.setVisibility(View.VISIBLE);
                mItemOrderCenterBt.setVisibility(View.VISIBLE);
                mItemOrderRightBt.setVisibility(View.VISIBLE);
                mItemOrderLeftBt.setText("评价订单");
                mItemOrderCenterBt.setText("删除订单");
                mItemOrderRightBt.setText("2".equals(orderformtype)?"再次兑换":"再次购买");

                mItemOrderLeftBt.setBackgroundResource(R.drawable.order_cancel_button_background_shape);
                mItemOrderLeftBt.setTextColor(con.getResources().getColor(R.color.contents_text));
                mItemOrderCenterBt.setBackgroundResource(R.drawable.order_cancel_button_background_shape);
                mItemOrderCenterBt.setTextColor(con.getResources().getColor(R.color.contents_text));
                mItemOrderRightBt.setBackgroundResource(R.drawable.color_5555_button);
                mItemOrderRightBt.setTextColor(con.getResources().getColor(R.color.white_color));
                break;
            // 4, completed: delete on the left and the repeat button in the centre; the right
            // button stays hidden.
            case 4:
                statusTv.setText("已完成");

                mItemOrderLeftBt.setText("删除订单");
                mItemOrderCenterBt.setText("2".equals(orderformtype)?"再次兑换":"再次购买");


                mItemOrderLeftBt.setVisibility(View.VISIBLE);
                mItemOrderCenterBt.setVisibility(View.VISIBLE);
                mItemOrderRightBt.setVisibility(View.GONE);

                mItemOrderLeftBt.setBackgroundResource(R.drawable.order_cancel_button_background_shape);
                mItemOrderLeftBt.setTextColor(con.getResources().getColor(R.color.contents_text));
                mItemOrderCenterBt.setBackgroundResource(R.drawable.color_5555_button);
                mItemOrderCenterBt.setTextColor(con.getResources().getColor(R.color.white_color));


                break;
            // Unknown status: empty status text and, from the reset above, no buttons.
            default:
                statusTv.setText("");

                break;
        }
    }

}
