/*
 * Shows an order confirmation screen in one of two modes, chosen by the isIntegral extra. In cart
 * mode it receives cart items, sums their prices locally, and asks the server to confirm them
 * through reqeust; loadData then fills address, fare and totals from the reply. Submitting in cart
 * mode creates the order and passes its code and amount to the payment screen. In points mode it
 * shows one redeemable item, fetches the member's point balance and first saved address, and
 * submitting redeems the item after a balance check. Both modes keep the current address in
 * entity, which onActivityResult updates from the address picker.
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.api.net.AppOkhttp;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daldavia.response.AddressBO;
import com.daldavia.response.EntityBO;
import com.daldavia.response.ManorwineinfoMode;
import com.daldavia.response.ShopCardList;
import com.daldavia.response.orderformcreateBO;
import com.daldavia.response.orderformtosure;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.view.view.MyAlertDialog;
import com.zallevex.view.view.TapBarLayout;

import java.util.ArrayList;

import net.ActionCallbackListener;

import utils.ToastUtil;
import utils.Util;

/**
 * Implements OnCheckedChangeListener itself for the delivery and self-pickup radio buttons. The
 * invoice radio group uses the separate rgCheckListener.
 */
public class OrderConfirmActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener{

    @Bind(R.id.public_title_bar_root)
    TapBarLayout publicTitleBarRoot;
    @Bind(R.id.mOrderConfirmAddressIcon)
    ImageView mOrderConfirmAddressIcon;
    @Bind(R.id.mOrderConfirmName)
    TextView mOrderConfirmName;
    @Bind(R.id.mOrderConfirmNameTv)
    TextView mOrderConfirmNameTv;
    @Bind(R.id.mOrderConfirmPhoneTv)
    TextView mOrderConfirmPhoneTv;
    @Bind(R.id.mOrderConfirmAddress)
    TextView mOrderConfirmAddress;
    @Bind(R.id.mOrderConfirmAddressTv)
    TextView mOrderConfirmAddressTv;
    @Bind(R.id.mOrderConfirmAddressChangell)
    RelativeLayout mOrderConfirmAddressChangell;
    @Bind(R.id.mRbNvoicenO)
    RadioButton mRbNvoicenO;
    @Bind(R.id.mRbNvoicePerson)
    RadioButton mRbNvoicePerson;
    @Bind(R.id.mRbNvoiceCompany)
    RadioButton mRbNvoiceCompany;
    @Bind(R.id.mMemberOrderInvoiceTypeRg)
    RadioGroup mMemberOrderInvoiceTypeRg;
    @Bind(R.id.mMemberOrderInvoiceTypell)
    LinearLayout mMemberOrderInvoiceTypell;
    @Bind(R.id.mMemberOrderCommodityPrice)
    TextView mMemberOrderCommodityPrice;
    @Bind(R.id.mMemberOrderCommodityPriceT)
    TextView mMemberOrderCommodityPriceT;
    @Bind(R.id.mMemberOrderFreightPrice)
    TextView mMemberOrderFreightPrice;
    @Bind(R.id.mMemberOrderFreightPriceTv)
    TextView mMemberOrderFreightPriceTv;
    @Bind(R.id.mOrderConfirmTotalTv)
    TextView mOrderConfirmTotalTv;
    @Bind(R.id.mOrderConfirmTotalPrice)
    TextView mOrderConfirmTotalPrice;
    @Bind(R.id.mOrderConfirmTotalPriceTv)
    TextView mOrderConfirmTotalPriceTv;
    @Bind(R.id.mOrderConfirmSubmitTv)
    TextView mOrderConfirmSubmitTv;
    @Bind(R.id.mMemberOrderPicLayout)
    LinearLayout mMemberOrderPicLayout;
    @Bind(R.id.mOrderConfirmAddressNewAddRl)
    RelativeLayout mOrderConfirmAddressNewAddRl;
    @Bind(R.id.public_title_bar_left)
    LinearLayout mPublicTitleBarLeft;
    @Bind(R.id.mEmptyTv)
    TextView mMEmptyTv;
    @Bind(R.id.emptyViewLayout)
    LinearLayout mEmptyViewLayout;
    @Bind(R.id.mOrderConfirmPriceTv)
    TextView mOrderConfirmPriceTv;

    private EditText minvoiceEt;
    /**
     * Last address returned by the address picker; it is read only inside onActivityResult.
     */
    AddressBO.AddrlistinfoEntity addressMode;
    /**
     * In cart mode, holds the server's confirm reply, whose address fields are overwritten when
     * the user picks an address. In points mode, holds an empty instance created in integralData
     * so onActivityResult has somewhere to write the pick.
     */
    private orderformtosure entity;
    /**
     * Cart items from the "shops" extra. This is null in points mode, where that extra is never
     * put.
     */
    private ArrayList<ShopCardList.ShopcartinfoEntity> mShopItemBOs;
    /**
     * Index of the picked address, passed back to the picker by addNewAddress; it stays -1 until a
     * result arrives.
     */
    private int addressSelect = -1;
    /**
     * Invoice kind sent to the server: 0 for none (the default), 1 for person, 2 for company. Set
     * by rgCheckListener.
     */
    private int invoicetype;
    private ManorwineinfoMode.ManorwineinfoEntity integralData;
    /**
     * Points-mode address id: the first entry of the address list until the user picks another.
     */
    private String integraAddressId;
    /**
     * Point balance as text from myIntegralRequest; null until that call succeeds.
     */
    private String myIntegral;
    private boolean isIntegral = false;

    @Bind(R.id.activity_order_send_button)
    RadioButton sendButton;
    @Bind(R.id.activity_order_no_send_button)
    RadioButton noSendButton;
    @Bind(R.id.activity_order_confirm_address_layout)
    LinearLayout addressLayout;
    @Bind(R.id.activity_order_confirm_send_layout)
    RelativeLayout sendLayout;
    /**
     * Sent as the pickup flag when an order is created: "1" while noSendButton is checked,
     * otherwise "0".
     */
    private String isTakeSelf = "0";
    StringBuffer shopCardId = new StringBuffer();
    /**
     * Goods total: the sum of singleprice x num over the items. For example, 10 + 12.5 x 3 gives
     * 47.5.
     */
    double totalPrice = 0;

    /**
     * 传布商品集合
     *
     * @param activity
     * @param shopListData
     */
    public static void startGoActivity(ShopCartActvity activity, ArrayList<ShopCardList.ShopcartinfoEntity> shopListData) {
        Intent home = new Intent(activity, OrderConfirmActivity.class);
        Bundle mBundle = new Bundle();
        // "shops" is the key onCreate reads back into mShopItemBOs.
        mBundle.putParcelableArrayList("shops", shopListData);
        home.putExtras(mBundle);
        activity.startActivity(home);
    }

    /**
     * 积分跳转
     * @param activity
     * @param integralData
     * @param isIntegral
     */
    public static void startGoActivity(Activity activity, ManorwineinfoMode.ManorwineinfoEntity integralData, boolean isIntegral) {
        Intent home = new Intent(activity, OrderConfirmActivity.class);
        Bundle mBundle = new Bundle();
        // No "shops" list is put here, so onCreate finds none and reqeust does nothing in this
        // mode.
        mBundle.putParcelable("integralData", integralData);
        mBundle.putBoolean("isIntegral", isIntegral);
        home.putExtras(mBundle);
        activity.startActivity(home);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirm);
        ButterKnife.bind(this);
        bindTitleBar();
        // Read before the mode check. In points mode the key is absent, so the cast of null leaves
        // mShopItemBOs null.
        mShopItemBOs = (ArrayList<ShopCardList.ShopcartinfoEntity>) getIntent().getExtras().get("shops");
        isIntegral = getIntent().getBooleanExtra("isIntegral", false);
        // Points mode hides the delivery choice and fills its single item locally. Cart mode wires
        // the invoice group and delivery buttons and starts the confirm request.
        if (isIntegral) {
            sendLayout.setVisibility(View.GONE);
            integralData = (ManorwineinfoMode.ManorwineinfoEntity) getIntent().getExtras().get("integralData");
            integralData();
        } else {
            // Set in cart mode only, so invoicetype stays 0 in points mode and submitOnClick never
            // reads minvoiceEt there.
            mMemberOrderInvoiceTypeRg.setOnCheckedChangeListener(rgCheckListener);
            reqeust();
            sendLayout.setVisibility(View.VISIBLE);
            sendButton.setOnCheckedChangeListener(this);
            noSendButton.setOnCheckedChangeListener(this);
        }
    }

    /**
     * Fills the summary for the single points item. Its member price serves as goods amount, total
     * and amount to pay; freight is fixed at 0.00 and the count at 1. The balance and address
     * requests start first and finish later through their callbacks. entity is created here
     * because onActivityResult writes the picked address into it.
     */
    private void integralData() {
        myIntegralRequest();
        entity = new orderformtosure();
        integralAddressRequest();
        mMemberOrderCommodityPrice.setText("商品积分");
        mMemberOrderCommodityPriceT.setText(integralData.getMemberPrice());
        mMemberOrderFreightPriceTv.setText(getString(R.string.money_sign) + "0.00");
        mOrderConfirmTotalPriceTv.setText(integralData.getMemberPrice());
        mOrderConfirmPriceTv.setText(integralData.getMemberPrice());
        mOrderConfirmTotalTv.setText("共计" + 1 + "件商品");
        // Builds one row from the same item layout as cart mode. The four price labels are made
        // INVISIBLE, which hides them but keeps their space, so the row keeps its shape.
        View view = LayoutInflater.from(this).inflate(R.layout.item_goods_detailed, null);
        TextView mDetailedContTv = (TextView) view.findViewById(R.id.mDetailedContTv);
        mDetailedContTv.setText("X" + "1");
        ImageView mOrderDetailedImg = (ImageView) view.findViewById(R.id.mOrderDetailedImg);
        Glide.with(this).load(integralData.getImgurl()).diskCacheStrategy(
                DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.goods_detail_like_img)
                .placeholder(R.drawable.goods_detail_like_img).into(mOrderDetailedImg);
        TextView mDetailedNameTv = (TextView) view.findViewById(R.id.mDetailedNameTv);
        mDetailedNameTv.setText(integralData.getNamech());
        TextView mDetailedNameTwoTv = (TextView) view.findViewById(R.id.mDetailedNameTwoTv);
        mDetailedNameTwoTv.setText(integralData.getNameen());
        TextView mMemberOrderPricie = (TextView) view.findViewById(R.id.mMemberOrderPricie);
        mMemberOrderPricie.setVisibility(View.INVISIBLE);
        TextView mDetailedPricieTv = (TextView) view.findViewById(R.id.mDetailedPricieTv);
        mDetailedPricieTv.setVisibility(View.INVISIBLE);
        TextView mMemberOrderTotalPrice = (TextView) view.findViewById(R.id.mMemberOrderTotalPrice);
        mMemberOrderTotalPrice.setVisibility(View.INVISIBLE);
        TextView mDetailedTotalPricieTv = (TextView) view.findViewById(R.id.mDetailedTotalPricieTv);
        mDetailedTotalPricieTv.setVisibility(View.INVISIBLE);
        // Inserted at index 0 without clearing the container first.
        mMemberOrderPicLayout.addView(view, 0);
    }

    /**
     * Fetches the member's point balance and keeps only getMemPoint. Both failure callbacks do
     * nothing, so myIntegral stays null and submitOnClick asks again on the next tap.
     */
    public void myIntegralRequest() {
        mPuhuiAppLication.getNetAppAction().pointGoodList(this, "0", "1", new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                myIntegral = ((ManorwineinfoMode) data).getMemPoint();
            }

            @Override
            public void onFailure(String errorEvent, String message) {

            }

            @Override
            public void onAppFailure(String message) {

            }
        }, ManorwineinfoMode.class);
    }

    /**
     * Shows the address card from index 0 of the returned list. Only a null or empty list or a
     * failed call switches to the "add new address" row.
     */
    private void integralAddressRequest() {
        mPuhuiAppLication.getNetAppAction().getAdressList(this, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                if (((AddressBO) data).getAddrlistinfo() != null && !((AddressBO) data).getAddrlistinfo().isEmpty()) {
                    AddressBO.AddrlistinfoEntity addressData = ((AddressBO) data).getAddrlistinfo().get(0);
                    // Kept for submitOnClick and payPointGoodRequest. While this id is null or
                    // empty, submit asks the user for an address instead of redeeming.
                    integraAddressId =addressData.getAddrid();
                    mOrderConfirmAddressChangell.setVisibility(View.VISIBLE);
                    mOrderConfirmAddressNewAddRl.setVisibility(View.GONE);
                    mOrderConfirmNameTv.setText(addressData.getName());
                    mOrderConfirmPhoneTv.setText(addressData.getTel());
                    mOrderConfirmAddressTv.setText(addressData.getAddr());
                }else{
                    mOrderConfirmAddressChangell.setVisibility(View.GONE);
                    mOrderConfirmAddressNewAddRl.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                mOrderConfirmAddressChangell.setVisibility(View.GONE);
                mOrderConfirmAddressNewAddRl.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAppFailure(String message) {
                mOrderConfirmAddressChangell.setVisibility(View.GONE);
                mOrderConfirmAddressNewAddRl.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Sends the cart-mode confirm request, and does nothing when mShopItemBOs is null. totalPrice
     * is reset before summing, so a retry from the empty view recomputes the total rather than
     * adding to it.
     */
    public void reqeust() {
        if (mShopItemBOs != null) {
            // A local builder, so each call starts from an empty id list.
            StringBuffer shopCardId = new StringBuffer();
            totalPrice = 0;
            for (ShopCardList.ShopcartinfoEntity entity : mShopItemBOs) {
                shopCardId.append(entity.getShopcartid()).append(",");
                totalPrice += (Double.parseDouble(entity.getSingleprice()) * Integer.parseInt(entity.getNum()));
            }
            LoadingView.startWaitDialog(this);
            // The trailing comma is cut before sending: ids 12 and 15 build "12,15," and are sent
            // as "12,15".
            mPuhuiAppLication.getNetAppAction().orderformtosure(this, shopCardId.toString().substring(0, shopCardId.toString().length() - 1), new ActionCallbackListener() {
                @Override
                public void onSuccess(EntityBO data) {
                    // Every callback closes the loading dialog. Success also hides an empty view
                    // left by an earlier failure.
                    mEmptyViewLayout.setVisibility(View.GONE);
                    LoadingView.finishWaitDialog();
                    entity = (orderformtosure) data;
                    loadData(entity);
                }

                @Override
                public void onFailure(String errorEvent, String message) {
                    LoadingView.finishWaitDialog();
                    // Shows the tap-to-retry empty view, whose click calls this method again.
                    setEmpty(mEmptyViewLayout, mMEmptyTv);
                }

                @Override
                public void onAppFailure(String message) {
                    LoadingView.finishWaitDialog();
                    setEmpty(mEmptyViewLayout, mMEmptyTv);
                }
            });
        }
    }

    @OnClick(R.id.emptyViewLayout)
    public void emptyViewLayout() {
        reqeust();
    }

    /**
     * Chooses between the filled address card and the add-address row from entity.getAddrname()
     * alone. A null or empty name shows the add row; any other name fills name, phone and detail.
     * entity must be non-null when this runs.
     */
    public void addressStateChange() {
        if (TextUtils.isEmpty(entity.getAddrname())) {
            mOrderConfirmAddressChangell.setVisibility(View.GONE);
            mOrderConfirmAddressNewAddRl.setVisibility(View.VISIBLE);
        } else {
            mOrderConfirmAddressChangell.setVisibility(View.VISIBLE);
            mOrderConfirmAddressNewAddRl.setVisibility(View.GONE);
            mOrderConfirmNameTv.setText(entity.getAddrname());
            mOrderConfirmPhoneTv.setText(entity.getAddrtel());
            mOrderConfirmAddressTv.setText(entity.getAddrdetail());
        }
    }

    /**
     * Goods amount comes from totalPrice; the amount to pay adds the server's fare to it, as the
     * order is charged.
     */
    private void loadData(orderformtosure entity) {
        this.entity = entity;
        addressStateChange();
        mMemberOrderCommodityPriceT.setText(getString(R.string.money_sign) + Util.formatNumb("" + totalPrice)); // 商品金额
        mMemberOrderFreightPriceTv.setText(getString(R.string.money_sign) + Util.formatNumb(entity.getFare()));// 运费金额
        // The fare arrives as a string and is parsed here. For example, totalPrice 47.5 with fare
        // "10" gives 57.5 before formatting.
        mOrderConfirmTotalPriceTv.setText(getString(R.string.money_sign) + Util.formatNumb(totalPrice + Double.parseDouble(entity.getFare())));// 实付款 总金额
        mOrderConfirmPriceTv.setText(getString(R.string.money_sign) + Util.formatNumb(totalPrice + Double.parseDouble(entity.getFare())));// 实付款
        // The item count comes from the server's totalnum, not from the size of mShopItemBOs.
        mOrderConfirmTotalTv.setText("共计" + entity.getTotalnum() + "件商品");
        // Runs after the totals are set; each row prints its own singleprice x num.
        addOneGoods();
    }

    /**
     * 自定义标题
     */
    @Override
    public void bindTitleBar() {
        publicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
        publicTitleBarRoot.setTitleBarTitle("确认订单");
        // The title bar's back area opens the leave-confirmation dialog instead of closing the
        // screen directly.
        publicTitleBarRoot.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                showDialog();
            }
        });
        //一定要调用此方法，且在此方法前设置
        publicTitleBarRoot.buildFinish();
    }

    /**
     * 离开确认dialog
     */
    private void showDialog() {
        // Only the positive button finishes the screen; the negative button just closes the
        // dialog.
        MyAlertDialog.Builder mb = new MyAlertDialog.Builder(OrderConfirmActivity.this);
        mb.createView(R.layout.my_dialog);
        mb.setMessage(R.id.dialog_content, "品质难得  离开请慎重");
        mb.setNegativeButton(R.id.dialog_cancel, "容我想想", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        }).setPositiveButton(R.id.dialog_confirm, "果断离开", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
                finish();
            }
        });
        //显示dialog
        mb.build().show();
    }

    @OnClick(R.id.mOrderConfirmAddressNewAdd)
    public void addNewAddress() {
        // Passes addressSelect, which is -1 until the picker has returned once. The picked address
        // comes back through onActivityResult.
        AddressManagerActivity.startGoActivityFromOrder(this, addressSelect, 0);
    }

    /**
     * Points mode passes integraAddressId, cart mode entity's id; onActivityResult replaces both
     * with the picked address.
     */
    @OnClick(R.id.mOrderConfirmAddressChangell)
    public void changeAddress() {
        String address;
        if (isIntegral) {
            address = integraAddressId;
        } else {
            address = entity.getAddrid();
        }
        AddressManagerActivity.startGoActivityFromOrder(this, address);
    }

    @OnClick(R.id.mOrderConfirmSubmitTv)
    public void submitOnClick() {
        String minvoice = "";
        // A non-zero invoicetype means the person or company button was checked, and checking
        // either one creates minvoiceEt through addInVoiceLayout. Blank text blocks the submit
        // with a toast.
        if (invoicetype != 0 && TextUtils.isEmpty(minvoiceEt.getText().toString())) {
            ToastUtil.showToast(this, "请填写发票信息");
        } else {
            if (invoicetype != 0)
                minvoice = minvoiceEt.getText().toString();
            // Points mode needs an address id, a loaded balance and enough points, then asks for
            // confirmation through the base-class dialog before redeeming.
            if (isIntegral) {
                if (TextUtils.isEmpty(integraAddressId)){
                    ToastUtil.showToast(this, "请填写收货地址");
                    return;
                }
                // Both values are parsed as doubles. myIntegral is null until the balance request
                // succeeds, so until then the balance is requested again instead.
                if (TextUtils.isEmpty(myIntegral)) {
                    showToast("积分信息获取中，请稍后再试");
                    myIntegralRequest();
                    return;
                }
                // For example, a balance of "80" against a price of "100" stops here. "100"
                // against "100" passes, because only a strictly smaller balance is refused.
                if (Double.parseDouble(myIntegral) < Double.parseDouble(integralData.getMemberPrice())) {
                    showToast("您的积分不足");
                    return;
                }
                showDialog("提示", "确定兑换此商品？", new MydialogConfirmListener() {
                    @Override
                    public void eventGo() {
                        payPointGoodRequest();
                    }
                });
            } else {
                // The address is required only for delivery. With self-pickup checked, an empty
                // address passes.
                if (sendButton.isChecked()
                        && TextUtils.isEmpty(entity.getAddrname())) {
                    ToastUtil.showToast(this, "请填写收货地址");
                } else {
                    // Unlike reqeust, this keeps the trailing comma: ids 12 and 15 are sent as
                    // "12,15,".
                    StringBuffer shopCardId = new StringBuffer();
                    for (ShopCardList.ShopcartinfoEntity entity : mShopItemBOs) {
                        shopCardId.append(entity.getShopcartid()).append(",");
                    }
                    LoadingView.startWaitDialog(this);
                    // invoicetype is sent as its decimal text (2 becomes "2"), and isTakeSelf
                    // carries the delivery choice.
                    mPuhuiAppLication.getNetAppAction().orderformcreate1(this, shopCardId.toString(), minvoice, "" + invoicetype, entity.getAddrid(), isTakeSelf, new ActionCallbackListener() {
                        @Override
                        public void onSuccess(EntityBO data) {
                            // Passes the order code and the server's amount to pay to the payment
                            // screen, then finishes this screen so it leaves the back stack.
                            Bundle bundle = new Bundle();
                            orderformcreateBO mode = (orderformcreateBO) data;
                            bundle.putString("code", mode.getOrderformcode());
                            bundle.putString("price", mode.getPricetopay());
                            PayPlatformActivity.startGoActivity(OrderConfirmActivity.this, bundle);
                            OrderConfirmActivity.this.finish();
                        }

                        @Override
                        public void onFailure(String errorEvent, String message) {
                            // Both failure paths close the loading dialog and show the server's
                            // message through the application context.
                            LoadingView.finishWaitDialog();
                            ToastUtil.showToast(mPuhuiAppLication.getApplicationContext(),""+message);
                        }

                        @Override
                        public void onAppFailure(String message) {
                            LoadingView.finishWaitDialog();
                            ToastUtil.showToast(mPuhuiAppLication.getApplicationContext(),""+message);
                        }
                    });
                }
            }
        }
    }

    /**
     * Redeems the item at the points-mode address. Success finishes the screen. onAppFailure maps
     * codes 9001, 9002 and 9003 to off-shelf, out-of-stock and not-enough-points messages; other
     * codes and onFailure show the returned message.
     */
    private void payPointGoodRequest() {
        mPuhuiAppLication.getNetAppAction().payPointGood(this, integraAddressId, integralData.getManorwineid(), new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                showToast("兑换成功");
                finish();
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                ToastUtil.showToast(mPuhuiAppLication.getApplicationContext(), "" + message);
            }

            @Override
            public void onAppFailure(String message) {
                if ("9001".equals(message)) {
                    showToast("该商品已经下架");
                } else if ("9002".equals(message)) {
                    showToast("该商品库存不足");
                } else if ("9003".equals(message)) {
                    showToast("您的积分不足");
                } else {
                    showToast("" + message);
                }
            }
        });
    }

    /**
     * Screen size, written only by addMoreGoods.
     */
    int windowWidth, windowHeigh;
    @OnClick(R.id.mMemberOrderPicLayout)
    public void detailedOnClick() {
    }

    // 商品数量与商品信息配置
    private void addOneGoods() {
        // Clears earlier rows first, so a reload after a retry does not add the items twice. Each
        // item then goes in at index i, which keeps cart order.
        if (mMemberOrderPicLayout != null) {
            mMemberOrderPicLayout.removeAllViews();
        }
        for (int i = 0; i < mShopItemBOs.size(); i++) {
            ShopCardList.ShopcartinfoEntity entity = mShopItemBOs.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.item_goods_detailed, null);
            TextView mDetailedContTv = (TextView) view.findViewById(R.id.mDetailedContTv);
            mDetailedContTv.setText("X" + entity.getNum());
            ImageView mOrderDetailedImg = (ImageView) view.findViewById(R.id.mOrderDetailedImg);
            Glide.with(this).load(entity.getImgurl()).diskCacheStrategy(
                    DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.goods_detail_like_img)
                    .placeholder(R.drawable.goods_detail_like_img).into(mOrderDetailedImg);
            TextView mDetailedNameTv = (TextView) view.findViewById(R.id.mDetailedNameTv);
            mDetailedNameTv.setText(entity.getNamech());
            TextView mDetailedNameTwoTv = (TextView) view.findViewById(R.id.mDetailedNameTwoTv);
            mDetailedNameTwoTv.setText(entity.getNameen());
            TextView mDetailedPricieTv = (TextView) view.findViewById(R.id.mDetailedPricieTv);
            mDetailedPricieTv.setText(getString(R.string.money_sign) + Util.formatNumb(entity.getSingleprice()));
            TextView mDetailedTotalPricieTv = (TextView) view.findViewById(R.id.mDetailedTotalPricieTv);
            // The row total is singleprice times num as a double, turned into text before
            // formatting: "12.5" times "3" gives "37.5".
            mDetailedTotalPricieTv.setText(getString(R.string.money_sign) +
                    Util.formatNumb("" + Double.parseDouble(entity.getSingleprice()) * Integer.parseInt(entity.getNum())));
            mMemberOrderPicLayout.addView(view, i);
        }
    }

    // 添加图片
    private void addMoreGoods() {
        // Clears the container, then shows at most the first two item images as thumbnails, with
        // padding around the container.
        if (mMemberOrderPicLayout != null) {
            mMemberOrderPicLayout.removeAllViews();
        }
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        windowWidth = wm.getDefaultDisplay().getWidth();
        windowHeigh = wm.getDefaultDisplay().getHeight();
        int padding = (int) getResources().getDimension(R.dimen.view_padding_left);
        mMemberOrderPicLayout.setPadding(padding, padding, padding, padding);
        // The i < 2 bound caps the thumbnails at two, however many items there are; an empty list
        // adds none.
        for (int i = 0; i < mShopItemBOs.size() && i < 2; i++) {

            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(this).load(mShopItemBOs.get(i).getImgurl()).diskCacheStrategy(
                    DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.goods_detail_like_img)
                    .placeholder(R.drawable.goods_detail_like_img).into(imageView);

            setLayoutParams(imageView, i);
        }

    }

    /**
     * Gives the thumbnail a fixed 85 dp square, a right margin equal to the container padding, and
     * vertical centring. The 2 px padding over the app colour shows as a thin frame. Then the
     * thumbnail is inserted at position.
     */
    private void setLayoutParams(final ImageView img, final int position) {

        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(Util.dip2px(OrderConfirmActivity.this, 85),
                Util.dip2px(OrderConfirmActivity.this, 85));
        ll.rightMargin = (int) getResources().getDimension(R.dimen.view_padding_left);
        ll.gravity = Gravity.CENTER_VERTICAL;
        img.setLayoutParams(ll);
        img.setPadding(2, 2, 2, 2);
        img.setBackgroundColor(getResources().getColor(R.color.app_color));
        mMemberOrderPicLayout.addView(img, position);

    }



    /**
     * Rebuilds the invoice input on every change. The container is emptied first, so switching
     * between person and company leaves exactly one input, and choosing none hides the container.
     */
    private RadioGroup.OnCheckedChangeListener rgCheckListener = new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            mMemberOrderInvoiceTypell.removeAllViews();
            if (checkedId == R.id.mRbNvoicenO) {
                invoicetype = 0;
                mMemberOrderInvoiceTypell.setVisibility(View.GONE);
            } else if (checkedId == R.id.mRbNvoiceCompany) {
                invoicetype = 2;
                mMemberOrderInvoiceTypell.setVisibility(View.VISIBLE);
                addInVoiceLayout();
            } else if (checkedId == R.id.mRbNvoicePerson) {
                invoicetype = 1;
                mMemberOrderInvoiceTypell.setVisibility(View.VISIBLE);
                addInVoiceLayout();
            }
        }
    };

    // 发票信息
    private void addInVoiceLayout() {
        // Inflating with the container as root attaches the layout to it and returns the
        // container, so findViewById searches inside it for the input.
        minvoiceEt =
                (EditText) getLayoutInflater().inflate(R.layout.view_invoice, mMemberOrderInvoiceTypell).findViewById(R.id.minvoiceEt);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the result code this screen acts on; any other result leaves the address
        // unchanged. Null or empty fields are stored as "", so addressStateChange shows the add
        // row when the picked name is empty.
        if (resultCode == 101) {
            Bundle bundle = data.getExtras();
            addressSelect = bundle.getInt("selectAddress");
            addressMode = bundle.getParcelable("obj");
            entity.setAddrdetail(TextUtils.isEmpty(addressMode.getAddr()) ? "" : addressMode.getAddr());
            entity.setAddrname(TextUtils.isEmpty(addressMode.getName()) ? "" : addressMode.getName());
            entity.setAddrtel(TextUtils.isEmpty(addressMode.getTel()) ? "" : addressMode.getTel());
            entity.setAddrid(TextUtils.isEmpty(addressMode.getAddrid()) ? "" : addressMode.getAddrid());
            // Copies the pick into the points-mode id as well, so both modes submit the chosen
            // address.
            integraAddressId = entity.getAddrid();
            addressStateChange();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests for this screen, keyed by the class's simple name, so their
        // callbacks do not update the views of a destroyed screen.
        AppOkhttp.cancelAllRequests(this, this.getClass().getSimpleName());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each button reports its own change. sendButton shows the address block when checked.
        // noSendButton hides it and sets isTakeSelf to "1" when checked, and to "0" when
        // unchecked.
        if(buttonView == sendButton){
            addressLayout.setVisibility(isChecked?View.VISIBLE:View.GONE);
        }
        else if(buttonView == noSendButton){
            addressLayout.setVisibility(isChecked?View.GONE:View.VISIBLE);
            isTakeSelf = isChecked?"1":"0";
        }
    }
}
