/*
 * Shows the details of one order and offers the actions its status allows. onCreate reads the four
 * extras that startGoActivity writes, binds the views, draws a title from the passed status and
 * requests the order detail by orderformid. On success the response is stored in mode and
 * loadViewData adopts the server's status, redraws the title, sets up the action buttons and
 * status text, then fills address, payment, prices, invoice, goods rows and the logistics
 * timeline. Button handlers start cancel, confirm receipt, delete or buy again requests, each of
 * which shows the wait dialog and closes this screen on success. Several methods read mode, so
 * they only work once the detail request has succeeded.
 */
package com.zallevex.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daldavia.response.EntityBO;
import com.daldavia.response.OrderFormDetailMode;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.view.view.MyAlertDialog;
import com.zallevex.view.view.TapBarLayout;

import java.util.List;

import net.ActionCallbackListener;

import utils.ToastUtil;
import utils.Util;

/**
 * mPuhuiAppLication, mContext and showToast used below are not declared here and come from
 * BaseActivity or its ancestors; the network actions are reached through
 * mPuhuiAppLication.getNetAppAction().
 */
public class UserCenterOrderDetailActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;
    @Bind(R.id.mOrderConfirmNameTv)
    TextView mMOrderConfirmNameTv;
    @Bind(R.id.mOrderConfirmPhone)
    TextView mMOrderConfirmPhone;
    @Bind(R.id.mOrderConfirmPhoneTv)
    TextView mMOrderConfirmPhoneTv;
    @Bind(R.id.mOrderConfirmAddressChangell)
    RelativeLayout mMOrderConfirmAddressChangell;
    @Bind(R.id.morderDetailUserNameTv)
    TextView mMorderDetailUserNameTv;
    @Bind(R.id.morderDetailUserAddressTv)
    TextView mMorderDetailUserAddressTv;
    @Bind(R.id.mMemberOrderPicLayout)
    LinearLayout mMemberOrderPicLayout;
    @Bind(R.id.mMemberOrderCommodityPayType)
    TextView mMMemberOrderCommodityPayType;
    @Bind(R.id.mMemberOrderCommodityTime)
    TextView mMMemberOrderCommodityTime;
    @Bind(R.id.mMemberOrderCommodityEmsTime)
    TextView mMMemberOrderCommodityEmsTime;
    @Bind(R.id.mMemberOrderCommodityfapiao)
    TextView mMMemberOrderCommodityfapiao;
    @Bind(R.id.mMemberOrderCommodityfapiaoTitle)
    TextView mMMemberOrderCommodityfapiaoTitle;
    @Bind(R.id.mMemberOrderCommodityPrice)
    TextView mMMemberOrderCommodityPrice;
    @Bind(R.id.mMemberOrderCommodityPriceT)
    TextView mMMemberOrderCommodityPriceT;
    @Bind(R.id.mMemberOrderFreightyouhui)
    TextView mMMemberOrderFreightyouhui;
    @Bind(R.id.mMemberOrderFreightyoutuiTv)
    TextView mMMemberOrderFreightyoutuiTv;
    @Bind(R.id.mMemberOrderFreightPriceTv)
    TextView mMMemberOrderFreightPriceTv;
    @Bind(R.id.mMemberOrderFreightPay)
    TextView mMemberOrderFreightPay;
    @Bind(R.id.mMemberOrderFreightPayTv)
    TextView mMMemberOrderFreightPayTv;
    @Bind(R.id.mOrderConfirmEmsTypeTv)
    TextView mOrderConfirmEmsTypeTv;
    @Bind(R.id.mOrderConfirEmsCodeTv)
    TextView mOrderConfirEmsCodeTv;
    @Bind(R.id.leftButton)
    Button leftButton;
    @Bind(R.id.rightButton)
    Button rightButton;
    @Bind(R.id.centerButton)
    Button centerButton;
    @Bind(R.id.mWaitPayTimeTv)
    TextView mWaitPayTimeTv;
    @Bind(R.id.mWaitPayTimeLayout)
    LinearLayout mWaitPayTimeLayout;
    @Bind(R.id.mPayNumTv)
    TextView mPayNumTv;
    @Bind(R.id.mUserTelTv)
    TextView mUserTelTv;
    @Bind(R.id.mLogisticsDetailIv)
    ImageView mLogisticsDetailIv;
    @Bind(R.id.mOrderConfirEmsStateTv)
    TextView mOrderConfirEmsStateTv;
    @Bind(R.id.mLogisticsShowIv)
    ImageView mLogisticsShowIv;
    @Bind(R.id.mLogisticsShowLayout)
    RelativeLayout mLogisticsShowLayout;
    @Bind(R.id.mLogisticsDetailLayout)
    LinearLayout mLogisticsDetailLayout;
    @Bind(R.id.mLogisticsLayout)
    LinearLayout mLogisticsLayout;
    /**
     * orderformid is the key sent with every network call made here; orderformcode is only
     * forwarded to the evaluate screen, while the code shown on screen comes from mode instead.
     */
    private String orderformcode;
    private String orderformid;

    private String trackingType;

    /**
     * 订单状态
     */
    private String orderType;

    /**
     * 评价页面的请求码与结果码
     */
    public static int EVALUATE_CODE = 99;
    /**
     * Tracks whether the logistics timeline is expanded; it starts false and only the
     * parameterless onClick flips it, keeping the arrow image and the detail layout's visibility
     * in step.
     */
    private boolean isShowLogistics = false;
    /**
     * Holds the builder of the latest cancel confirmation; cancelOrderId replaces it with a new
     * one on every call.
     */
    MyAlertDialog.Builder dialog;

    /**
     * 订单详情数据
     */
    OrderFormDetailMode mode;

    /**
     * These two fields are written only inside addMoreGoods, from the default display's size.
     */
    int windowWidth;
    int windowHeigh;


    /**
     * The extra keys must match the ones onCreate reads. orderType needs to be non-null, because
     * bindTitleBar switches on it as soon as the screen is created, and a switch on a null String
     * throws.
     */
    public static void startGoActivity(Activity context, String orderformcode, String orderformid, String trackingType, String orderType) {
        Intent intent = new Intent(context, UserCenterOrderDetailActivity.class);
        intent.putExtra("orderformcode", orderformcode);
        intent.putExtra("orderformid", orderformid);
        intent.putExtra("trackingType", trackingType);
        intent.putExtra("orderType", orderType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_order_detail);

        // Binding has to follow setContentView, since the lookups search the inflated layout, and
        // has to precede bindTitleBar, which uses mPublicTitleBarRoot.
        ButterKnife.bind(this);
        orderformcode = getIntent().getStringExtra("orderformcode");
        orderformid = getIntent().getStringExtra("orderformid");
        trackingType = getIntent().getStringExtra("trackingType");
        orderType = getIntent().getStringExtra("orderType");
        // The title is first drawn from the status passed in the intent, so the bar is filled
        // while the request is pending; loadViewData may redraw it from the server's status.
        bindTitleBar();
        reqest();

    }

    /**
     * Passing OrderFormDetailMode.class tells the network layer which response type to build,
     * which is why onSuccess can cast data to OrderFormDetailMode.
     */
    private void reqest() {
        LoadingView.startWaitDialog(this);
        mPuhuiAppLication.getNetAppAction().orderformdetail(this, orderformid, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                // mode is assigned before loadViewData because setOrderStatus, goPay and the
                // button listeners read the field rather than the parameter.
                mode = (OrderFormDetailMode) data;
                loadViewData(mode);
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                // On either failure path the message is shown and the views stay as inflated; mode
                // stays null, so none of the status buttons receive listeners.
                ToastUtil.showToast(UserCenterOrderDetailActivity.this, message);
                LoadingView.finishWaitDialog();
            }

            @Override
            public void onAppFailure(String message) {
                ToastUtil.showToast(UserCenterOrderDetailActivity.this, message);
                LoadingView.finishWaitDialog();
            }
        }, OrderFormDetailMode.class);
    }


    /**
     * 从新购买
     */
    public void orderformbuyagain() {
        // On success the cart screen is opened and this one finished, so pressing back from the
        // cart does not return to this order.
        LoadingView.startWaitDialog(this);
        mPuhuiAppLication.getNetAppAction().orderformbuyagain(this, orderformid, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                ShopCartActvity.startGoActivity(UserCenterOrderDetailActivity.this);
                finish();
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                LoadingView.finishWaitDialog();
                ToastUtil.showToast(mContext, message);
            }

            @Override
            public void onAppFailure(String message) {
                LoadingView.finishWaitDialog();
                // A message equal to "9001" is replaced by a fixed Chinese toast; any other
                // message is shown exactly as received.
                if ("9001".equals(message)) {
                    showToast("该组合只可购买一次哦！");
                } else ToastUtil.showToast(mContext, message);
            }
        });
    }

    /**
     * 取消定单二次确认
     */
    public void cancelOrderId() {
        // A fresh two-button dialog is built on each call; only the confirm button goes on to the
        // cancel request, while the cancel button just closes the dialog.
        dialog = new MyAlertDialog.Builder(this);
        dialog.createView(R.layout.my_dialog)
                .setMessage(R.id.dialog_content, "确认取消改订单")
                .setNegativeButton(R.id.dialog_cancel, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                })
                .setPositiveButton(R.id.dialog_confirm, "确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The dialog is closed first so it is gone before requestCancel shows the
                        // wait dialog.
                        dialogInterface.cancel();
                        requestCancel();
                    }
                });
        dialog.build().show();
    }

    /**
     * 确认收货
     */
    public void orderformsurereceived() {
        // Success finishes the screen without refreshing it; failures keep the screen open and
        // show the returned message.
        LoadingView.startWaitDialog(this);
        mPuhuiAppLication.getNetAppAction().orderformsurereceived(this, orderformid, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                finish();
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                LoadingView.finishWaitDialog();
                ToastUtil.showToast(mContext, message);
            }

            @Override
            public void onAppFailure(String message) {
                LoadingView.finishWaitDialog();
                ToastUtil.showToast(mContext, message);
            }
        });
    }

    /**
     * 订单删除
     */
    public void orderformdelete() {
        // Reached from the delete buttons that statusOnClickEvent sets up for statuses 3 and 4; on
        // success the screen closes.
        LoadingView.startWaitDialog(this);
        mPuhuiAppLication.getNetAppAction().orderformdelete(this, orderformid, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                finish();
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                LoadingView.finishWaitDialog();
                ToastUtil.showToast(mContext, message);
            }

            @Override
            public void onAppFailure(String message) {
                LoadingView.finishWaitDialog();
                ToastUtil.showToast(mContext, message);
            }
        });
    }

    /**
     * 请求取消订单信息
     */
    public void requestCancel() {
        // In this class it is called only from the confirm button of cancelOrderId's dialog, so a
        // cancel always passes through that confirmation first.
        LoadingView.startWaitDialog(this);
        mPuhuiAppLication.getNetAppAction().orderformcancel(this, orderformid, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                finish();
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                LoadingView.finishWaitDialog();
                ToastUtil.showToast(mContext, message);
            }

            @Override
            public void onAppFailure(String message) {
                LoadingView.finishWaitDialog();
                ToastUtil.showToast(mContext, message);
            }
        });
    }

    /**
     * 加载View参数信息
     *
     * @param mode
     */
    private void loadViewData(OrderFormDetailMode mode) {
        // A non-empty status from the server replaces the one from the intent and the title is
        // redrawn; a null or empty one keeps the intent value.
        if (!TextUtils.isEmpty(mode.getOrderformstatus())) {
            orderType = mode.getOrderformstatus();
            bindTitleBar();
        }
        // Both calls switch on orderType, so they must come after the override above to follow the
        // server's status.
        statusOnClickEvent();
        setOrderStatus();
        mMOrderConfirmNameTv.setText(mode.getOrderformcode());
        mMorderDetailUserAddressTv.setText(mode.getAddrdetail());
        mMorderDetailUserNameTv.setText(mode.getAddrname());
        mUserTelTv.setText(mode.getAddrtel());
        payType(mode.getPayment());
        mMMemberOrderCommodityTime.setText(mode.getOrderformtime());

        mMMemberOrderCommodityEmsTime.setText(mode.getSendtime());
        mWaitPayTimeTv.setText(mode.getPaytime());
        // Payment "4" switches the labels to points and drops the money sign: with a total of
        // "120" the total line shows "120" under a points label, otherwise the money sign followed
        // by "120".
        mMMemberOrderCommodityPrice.setText("4".equals(mode.getPayment()) ? "商品积分" : "商品总额");
        mMMemberOrderCommodityPriceT.setText("4".equals(mode.getPayment()) ? mode.getTotalprice() : getString(R.string.money_sign) + mode.getTotalprice());
        mMemberOrderFreightPay.setText("4".equals(mode.getPayment()) ? "实付积分:" : "实付款:");
        mMMemberOrderFreightPayTv.setText("4".equals(mode.getPayment()) ? mode.getPayprice() : getString(R.string.money_sign) + mode.getPayprice());
        mPayNumTv.setText("共计" + mode.getTotalnum() + "件商品");
        // Only the fare is passed through Util.formatNumb; total and paid price are shown as
        // received from the server.
        mMMemberOrderFreightPriceTv.setText(getString(R.string.money_sign) + Util.formatNumb(mode.getFare()));
        setVoiType(mode.getInvoicetype(), mode.getInvoicedetail());
        // A null or empty goods list hides the whole goods area; otherwise a row is added per item
        // and the more-icon is hidden.
        if (mode.getCommodityinfo() != null && mode.getCommodityinfo().size() != 0) {

            addOneGoods(mode.getCommodityinfo());
            // The more-icon is not a bound field, so it is looked up here by id; its id must be in
            // the layout or this throws a NullPointerException.
            findViewById(R.id.mMemberOrderPicLayoutMoreIcon).setVisibility(View.GONE);
        } else {
            mMemberOrderPicLayout.setVisibility(View.GONE);
        }

    }


    /**
     * 	支付方式 0未支付，1支付宝，2微信，3银联，4积分兑换，5余额
     * @param payment
     */
    private void payType(String payment) {
        // Switching on a null payment throws; a value outside 0 to 5 matches no case and leaves
        // the pay type text as inflated.
        switch (payment){
            case "1":
                mMMemberOrderCommodityPayType.setText("支付宝");
                break;
            case "2":
                mMMemberOrderCommodityPayType.setText("微信");
                break;
            case "3":
                mMMemberOrderCommodityPayType.setText("银联");
                break;
            case "4":
                mMMemberOrderCommodityPayType.setText("积分兑换");
                break;
            case "0":
                mMMemberOrderCommodityPayType.setText("未支付");
                break;
            case "5":
                mMMemberOrderCommodityPayType.setText("余额");
                break;
        }
    }

    /**
     * 填充物流详情 条目
     */
    private void logistics(List<OrderFormDetailMode.RouteInfoEntity> routeInfo) {
        // Walks routeInfo from last to first while k counts rows added, so the last entry becomes
        // row 0 and is styled as current (highlight colours and the now icon) and all others grey.
        // Example: entries A, B, C give rows C (highlighted), B, A.
        int k = -1;
        for (int i = routeInfo.size() - 1; i >= 0; i--) {
            k++;
            // Inflating with a null parent means the item root's own layout_ attributes are not
            // applied; addView then gives it the container's default parameters.
            View view = LayoutInflater.from(this).inflate(R.layout.item_order_detailed_logistics, null);
            ImageView topIv = (ImageView) view.findViewById(R.id.item_order_detailed_logistics_top_iv);
            View bottomLine = view.findViewById(R.id.item_order_detailed_logistics_bottom_line);
            TextView nowTv = (TextView) view.findViewById(R.id.item_order_detailed_logistics_now_tv);
            TextView lastTv = (TextView) view.findViewById(R.id.item_order_detailed_logistics_last_tv);
            TextView timeTv = (TextView) view.findViewById(R.id.item_order_detailed_logistics_time_tv);
            int textColor;
            int lineColor;
            int topPicture;
            if (k == 0) {
                textColor = getResources().getColor(R.color.contents_text);
                lineColor = getResources().getColor(R.color.now_income_background);
                topPicture = R.drawable.logistics_detail_now;
            } else {
                textColor = getResources().getColor(R.color.gay_bg);
                lineColor = getResources().getColor(R.color.gay_bg);
                topPicture = R.drawable.logistics_detail_cirlce;
            }
            topIv.setImageResource(topPicture);
            nowTv.setTextColor(textColor);
            lastTv.setTextColor(textColor);
            timeTv.setTextColor(textColor);
            bottomLine.setBackgroundColor(lineColor);
            nowTv.setText(routeInfo.get(i).getAddress());
            lastTv.setText(routeInfo.get(i).getRemark());
            timeTv.setText(routeInfo.get(i).getOptionTime());
            // Inserting at k puts each row after the ones added before it and ahead of any
            // children the container already had.
            mLogisticsDetailLayout.addView(view, k);
        }
    }

    /**
     * 初始化发票
     *
     * @param invoicetype   发票类型
     * @param title         发票详情
     */
    private void setVoiType(String invoicetype, String title) {
        // Only "0" shows the no-invoice text; any other value, including null, shows the invoice
        // detail string.
        mMMemberOrderCommodityfapiao.setText("0".equals(invoicetype) ? "不开发票" : title);
    }

    /**
     * 逐条填充商品信息
     *
     * @param datas
     */
    private void addOneGoods(List<OrderFormDetailMode.CommodityinfoEntity> datas) {
        // Rows are inserted at index i, so goods appear in list order ahead of any existing
        // children of the goods layout.
        for (int i = 0; i < datas.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_goods_detailed, null);
            TextView mDetailedContTv = (TextView) view.findViewById(R.id.mDetailedContTv);
            ImageView mOrderDetailedImg = (ImageView) view.findViewById(R.id.mOrderDetailedImg);
            TextView mDetailedNameTv = (TextView) view.findViewById(R.id.mDetailedNameTv);
            TextView mDetailedNameTwoTv = (TextView) view.findViewById(R.id.mDetailedNameTwoTv);
            TextView mDetailedPricieTv = (TextView) view.findViewById(R.id.mDetailedPricieTv);
            TextView mDetailedTotalPricieTv = (TextView) view.findViewById(R.id.mDetailedTotalPricieTv);
            mDetailedContTv.setText("X" + datas.get(i).getNum());
            // Both Glide caches are turned off, so every image is fetched again each time the
            // screen fills the list.
            Glide
                    .with(this)
                    .load(datas.get(i).getImgurl())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(mOrderDetailedImg);
            mDetailedNameTv.setText(datas.get(i).getTitle());
            mDetailedNameTwoTv.setText(datas.get(i).getEtitle());
            // Unit price and line total are both formatted through Util.formatNumb and prefixed
            // with the money sign, unlike the order totals above.
            mDetailedPricieTv.setText(getString(R.string.money_sign) + Util.formatNumb(datas.get(i).getSingleprice()));
            mDetailedTotalPricieTv.setText(getString(R.string.money_sign) + Util.formatNumb(datas.get(i).getTotalprice()));
            mMemberOrderPicLayout.addView(view, i);
        }
    }




    /**
     * 只填充两张图片
     *
     * @param entity
     */
    private void addMoreGoods(List<OrderFormDetailMode.CommodityinfoEntity> entity) {
        // A null list adds nothing; otherwise the layout is padded and at most two thumbnails are
        // added, so a list of five items yields two images at positions 0 and 1.
        if (entity != null) {
            WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
            windowWidth = wm.getDefaultDisplay().getWidth();
            windowHeigh = wm.getDefaultDisplay().getHeight();
            float width = getResources().getDimension(R.dimen.view_padding_left);
            int padding = (int) width;
            mMemberOrderPicLayout.setPadding(padding, padding, padding, padding);
            for (int i = 0; i < entity.size() && i < 2; i++) {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide
                        .with(this)
                        .load(entity.get(i).getImgurl())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .error(R.drawable.goods_detail_like_img)
                        .placeholder(R.drawable.sun_wine_img)
                        .into(imageView);
                setLayoutParams(imageView, i);
            }
        }
    }

    /**
     * @param img
     * @param position 插入的位置
     */
    private void setLayoutParams(ImageView img, int position) {

        // The thumbnail is 85dp square, converted to pixels by Util.dip2px; its right margin
        // reuses the same padding dimension, and the 2px padding over an app_color background
        // shows as a thin coloured frame.
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(Util.dip2px(this, 85.0F), Util.dip2px(this, 85.0F));
        float width = getResources().getDimension(R.dimen.view_padding_left);
        ll.rightMargin = (int) width;
        ll.gravity = Gravity.CENTER_VERTICAL;
        img.setLayoutParams(ll);
        img.setPadding(2, 2, 2, 2);
        img.setBackgroundColor(getResources().getColor(R.color.app_color));
        mMemberOrderPicLayout.addView(img, position);
    }


    /**
     * Statuses "1" to "4" set the status text and logistics visibility; any other value leaves
     * both as inflated. This method reads mode, so it may only run from loadViewData.
     */
    private void setOrderStatus() {
        switch (orderType){
            case "1":
                mMOrderConfirmPhoneTv.setText("待付款");
                mLogisticsLayout.setVisibility(View.GONE);
                break;
            case "2":
                mMOrderConfirmPhoneTv.setText("待收货");
                mLogisticsLayout.setVisibility(View.VISIBLE);
                break;
            case "3":
                mMOrderConfirmPhoneTv.setText("待评价");
                mLogisticsLayout.setVisibility(View.VISIBLE);
                break;
            case "4":
                mMOrderConfirmPhoneTv.setText("已完成");
                mLogisticsLayout.setVisibility(View.VISIBLE);
                break;
        }
        // Every status except "1", unknown ones included, shows the mail type and number and
        // builds the timeline when route info is present.
        if (!"1".equals(orderType)) {
            mOrderConfirmEmsTypeTv.setText(mode.getMailType());
            mOrderConfirEmsCodeTv.setText(mode.getMailno());

            /**
             * 加载物流信息
             */
            if (mode.getRouteInfo() != null && mode.getRouteInfo().size() > 0) {
                // The state comes from the last route entry, the same one logistics() marks as
                // current: a remark containing the signed-for phrase gives the signed text,
                // anything else gives the in-transit text. A null remark would throw here.
                logistics(mode.getRouteInfo());
                mOrderConfirEmsStateTv.setText(mode.getRouteInfo().get(mode
                        .getRouteInfo().size() - 1).getRemark().contains("已签收") ? "签收成功" : "配送中");
            }
        }
    }

    /**
     * An unknown status keeps the default title. removeAllViews runs first because this method
     * runs once in onCreate and again from loadViewData, and buildFinish comes last, after title,
     * back icon and listener are set.
     */
    @Override
    public void bindTitleBar() {
        String title = "订单信息";
        switch (orderType) {
            case "1":
                title = "待付款";
                break;
            case "2":
                title = "待收货";
                break;
            case "3":
                title = "待评价";
                break;
            case "4":
                title = "已完成";
                break;
        }
        mPublicTitleBarRoot.removeAllViews();
        mPublicTitleBarRoot.setTitleBarTitle(title);
        mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
        mPublicTitleBarRoot.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                UserCenterOrderDetailActivity.this.finish();
            }
        });
        mPublicTitleBarRoot.buildFinish();
    }

    /**
     * Each case sets visibility, text and listeners only for its own buttons; a status outside "1"
     * to "4" leaves all three buttons as inflated and without listeners.
     */
    private void statusOnClickEvent() {
        switch (orderType) {
            case "1":
                leftButton.setVisibility(View.VISIBLE);
                leftButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cancelOrderId();
                    }
                });
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                       goPay();
                    }
                });
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.VISIBLE);

                leftButton.setText("取消订单");
                rightButton.setText("去支付");
                leftButton.setBackgroundResource(R.drawable.order_cancel_button_background_shape);
                leftButton.setTextColor(getResources().getColor(R.color.contents_text));
                break;
            case "2":
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.GONE);
                leftButton.setText("确认收货");
                leftButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        orderformsurereceived();
                    }
                });
                break;
            case "3":
                leftButton.setText("评价订单");
                leftButton.setVisibility(View.VISIBLE);
                leftButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(UserCenterOrderDetailActivity.this, EvaluateActivity.class);
                        intent.putExtra("orderformid", orderformid);
                        intent.putExtra("orderCode", orderformcode);
                        intent.putExtra("isDetail", true);
                        startActivityForResult(intent, EVALUATE_CODE);
                    }
                });
                leftButton.setBackgroundResource(R.drawable.order_cancel_button_background_shape);
                leftButton.setTextColor(getResources().getColor(R.color.contents_text));
                centerButton.setVisibility(View.VISIBLE);
                centerButton.setText("删除订单");
                centerButton.setBackgroundResource(R.drawable.order_cancel_button_background_shape);
                centerButton.setTextColor(getResources().getColor(R.color.contents_text));
                centerButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        orderformdelete();
                    }
                });
                rightButton.setVisibility(View.VISIBLE);
                // For points orders this button opens the goods detail of the first commodity
                // instead of reordering; that branch calls get(0), so it needs a non-empty
                // commodity list.
                rightButton.setText("4".equals(mode.getPayment()) ? "再次兑换" : "再次购买");
                rightButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if ("4".equals(mode.getPayment())) {
                            GoodsDetailActivity.startGoActivity(UserCenterOrderDetailActivity.this, mode.getCommodityinfo().get(0).getGoodId(),mode.getCommodityinfo().get(0).getTitle() , 1);
                        } else {
                            orderformbuyagain();
                        }
                    }
                });
                break;
            case "4":
                leftButton.setVisibility(View.VISIBLE);
                leftButton.setText("删除订单");
                leftButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        orderformdelete();
                    }
                });
                centerButton.setVisibility(View.GONE);
                centerButton.setBackgroundResource(R.drawable.order_cancel_button_background_shape);
                centerButton.setTextColor(getResources().getColor(R.color.contents_text));
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setText("再次购买");
                rightButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        orderformbuyagain();
                    }
                });
                break;
        }
    }

    /**
     * 去支付
     */
    public void goPay() {
        // Passes the order code and the paid price from mode to the pay screen; this screen stays
        // open underneath.
        Bundle bundle = new Bundle();
        bundle.putString("code", mode.getOrderformcode());
        bundle.putString("price", mode.getPayprice());
        PayPlatformActivity.startGoActivity(this, bundle);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leftButton:
                Bundle bundle = new Bundle();
                bundle.putParcelable("obj",mode);
                PayPlatformActivity.startGoActivity(this, bundle);
                break;
            case R.id.rightButton:
                cancelOrderId();
                break;
        }
    }

    @OnClick({R.id.mLogisticsShowLayout})
    public void onClick() {
        isShowLogistics = !isShowLogistics;
        if (isShowLogistics) {
            mLogisticsDetailLayout.setVisibility(View.VISIBLE);
            mLogisticsShowIv.setImageResource(R.drawable.logistics_show_picture);
        } else {
            mLogisticsDetailLayout.setVisibility(View.GONE);
            mLogisticsShowIv.setImageResource(R.drawable.arrow);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code, not the request code, is compared with EVALUATE_CODE (99), so this
        // screen closes whenever a started screen returns result 99.
        if (resultCode == EVALUATE_CODE) {
            finish();
        }
    }
}
