/*
 * Shopping-cart screen that loads the cart from the server each time it resumes, shows one
 * ShopCartItemUi row per item and totals the quantity and price of the checked items. Selection
 * lives in each item's isChecked flag plus the checkCount counter; row callbacks, the select-all
 * icon and each reload all update them and then call updateTotalTv. The title bar's right button
 * switches between checkout mode and delete mode. In checkout mode the submit button sends the
 * checked items to OrderConfirmActivity; in delete mode it deletes them in one batch. A long press
 * deletes a single item. Every delete ends with a fresh reload of the cart.
 */
package com.zallevex.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldavia.response.EntityBO;
import com.daldavia.response.ShopCardList;
import com.daldavia.response.ShopcartnumupdateMode;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.view.adapter.abs.CommonAdapter;
import com.zallevex.view.adapter.ui.ShopCartItemUi;
import com.zallevex.view.adapter.util.AdapterItem;
import com.zallevex.view.view.TapBarLayout;

import java.util.ArrayList;
import java.util.List;

import net.ActionCallbackListener;

import share.SharedPreUtils;

import utils.Util;
import utils.XLog;

public class ShopCartActvity extends BaseActivity {

    @Bind(R.id.public_title_bar_root)
    TapBarLayout publicTitleBarRoot; //标题栏

    @Bind(R.id.mShopCartListView)
    ListView mShopCartListView;

    @Bind(R.id.mOrderConfirmTotalTv)
    TextView mOrderConfirmTotalTv;
    @Bind(R.id.mOrderConfirmTotalPrice)
    TextView mOrderConfirmTotalPrice;
    @Bind(R.id.mOrderConfirmSubmitTv)
    TextView mOrderConfirmSubmitTv;

    @Bind(R.id.mShopcartCkAll)
    ImageView mShopcartImgAll;

    /**
     * Mirrors the select-all icon; it is changed only through setAllIn, so the flag and the icon
     * stay in step.
     */
    private boolean isAllIn;
    CommonAdapter adapter;
    /**
     * Backing list for the adapter and the source for totals and submit; it is cleared and
     * refilled in place on each load rather than replaced.
     */
    List<ShopCardList.ShopcartinfoEntity> lists;


    /**
     * Both totals are rebuilt from zero on every updateTotalTv call, so they never carry over
     * between updates.
     */
    private int totalCount;
    private float buyPrice;

    /**
     * When true, the screen is in checkout mode: the submit button opens order confirmation and
     * the title shows the edit icon. When false, it is in delete mode.
     */
    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Changes only the flag and the icon; it does not touch the items' isChecked flags.
     * checkeAllListener does that.
     */
    public void setAllIn(boolean allIn) {
        isAllIn = allIn;
        XLog.d("allin = " + isAllIn);
        if (isAllIn) {
            mShopcartImgAll.setImageResource(R.drawable.ic_cart_checked);
        } else {
            mShopcartImgAll.setImageResource(R.drawable.ic_cart_no);
        }
    }

    /**
     * Starts true, so the screen opens in checkout mode.
     */
    private boolean isEdit = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopcart);
        // Binding must come before bindTitleBar and the listener setup, because those use the
        // bound view fields.
        ButterKnife.bind(this);
        bindTitleBar();
        // Created before checkeAllListener and the listeners run, because both read it.
        lists = new ArrayList<>();
        isAllIn = false;
        mShopCartListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long press opens the delete confirmation for that row. Returning true consumes
                // the event, so no ordinary item click follows.
                if (position >= 0 && position <= lists.size()) {
                    deleteShop(lists.get(position));
                }
                return true;
            }
        });
        setAllIn(isAllIn);
        // Tapping the icon flips the flag first, then applies the new value to every item and
        // resets checkCount to match.
        mShopcartImgAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAllIn(!isAllIn);
                checkeAllListener(isAllIn);

            }
        });
        // lists is still empty here, so checkCount becomes 0, the totals read 0件商品 and ¥0, and the
        // submit button is disabled until the first load.
        checkeAllListener(true);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from order confirmation shows the server's current
        // cart. Each reload resets the selection count.
        httpShopCard();
    }

    /**
     * After the user confirms, the item is deleted by its cart id. Success reloads the whole list;
     * failure only closes the spinner and leaves the shown list as it was.
     */
    public void deleteShop(final ShopCardList.ShopcartinfoEntity shopcart) {
        showDialog("提示", "确定需要删除此商品？", new BaseActivity.MydialogConfirmListener() {
            @Override
            public void eventGo() {
                LoadingView.startWaitDialog(ShopCartActvity.this);
                mPuhuiAppLication.getNetAppAction().shopcartdel(ShopCartActvity.this,
                        shopcart.getShopcartid(), new ActionCallbackListener<EntityBO>() {
                    @Override
                    public void onSuccess(EntityBO data) {
                        LoadingView.finishWaitDialog();
                        httpShopCard();
                    }

                    @Override
                    public void onFailure(String errorEvent, String message) {
                        LoadingView.finishWaitDialog();

                    }

                    @Override
                    public void onAppFailure(String message) {
                        LoadingView.finishWaitDialog();

                    }
                });

            }
        });

    }


    /**
     * Shows a spinner and requests the cart. On success it resets checkCount to 0 and turns the
     * select-all icon off before repopulating. Either failure callback only closes the spinner.
     */
    public void httpShopCard() {
        LoadingView.startWaitDialog(this);
        mPuhuiAppLication.getNetAppAction().shopcartlist(this, new ActionCallbackListener<EntityBO>() {
            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                // The long-press hint keeps appearing after each load until the user confirms it;
                // confirming stores false so it stops.
                if (SharedPreUtils.getDeleteMenu(ShopCartActvity.this)) {
                    showDialog("提示", "长按购买的商品，可以删除哦。", new BaseActivity.MydialogConfirmListener() {
                        @Override
                        public void eventGo() {
                            SharedPreUtils.saveDeleteMenu(ShopCartActvity.this, false);
                        }
                    });
                }
                // The result is cast directly, so this callback expects the cart-list request to
                // deliver a ShopCardList.
                ShopCardList cardList = (ShopCardList) data;
                checkCount = 0;
                setAllIn(false);
                // An empty cart drops the rows shown before (their totals too) and shows the
                // empty-state button, which opens SunWineActivity and closes this screen.
                if (cardList.getShopcartinfo().size() == 0) {
                    lists.clear();
                    updateTotalTv();
                    setEmptyViewButton(findViewById(R.id.viewEmptyButtonLayout), mShopCartListView, R.drawable.empty_shop_car_button, R.drawable.empty_shop_car_img, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SunWineActivity.startToActivity(ShopCartActvity.this);
                            finish();
                        }
                    });
                } else {
                    if (lists != null) {
                        lists.clear();
                    }
                    lists.addAll(cardList.getShopcartinfo());
                    // A new adapter is built on every non-empty load. Every item returns the same
                    // view type, so all rows use ShopCartItemUi.
                    adapter = new CommonAdapter<ShopCardList.ShopcartinfoEntity>(lists) {
                        @Override
                        public Object getItemViewType(ShopCardList.ShopcartinfoEntity shopcartinfoEntity) {
                            return "shopItem";
                        }

                        @Override
                        public AdapterItem<ShopCardList.ShopcartinfoEntity> getItemView(Object o) {
                            return new ShopCartItemUi(ShopCartActvity.this, new ShopCartItemUi.ShopCardItemChecekListener() {
                                @Override
                                public void addCard(ShopCardList.ShopcartinfoEntity entity) {
                                    // Runs after a row has toggled entity.isChecked; the count
                                    // moves by one in the matching direction. The select-all icon
                                    // then turns on when the count equals the list size, for
                                    // example 3 checked of 3 items.
                                    if (entity.isChecked) {
                                        checkCount++;
                                    } else {
                                        checkCount--;
                                    }
                                    checkIemAllListener();
                                    updateTotalTv();

                                }

                                @Override
                                public void updateCard(String shopcartid, String num) {
                                    // A failed update reloads the cart from the server. Totals are
                                    // refreshed separately through itemCount.
                                    mPuhuiAppLication.getNetAppAction().shopcartnumupdate(ShopCartActvity.this,
                                            shopcartid, num, new ActionCallbackListener<EntityBO>() {
                                                @Override
                                                public void onSuccess(EntityBO data) {

                                                }

                                                @Override
                                                public void onFailure(String errorEvent, String message) {
                                                    httpShopCard();
                                                }

                                                @Override
                                                public void onAppFailure(String message) {
                                                    httpShopCard();
                                                }
                                            }, ShopcartnumupdateMode.class);

                                }

                                @Override
                                public void removeAddCard(ShopCardList.ShopcartinfoEntity entity) {

                                }
                            }, new ShopCartItemUi.ShopCardItemCountListener() {
                                // A quantity change only needs the totals recomputed from the
                                // items' current num values.
                                @Override
                                public void itemCount(ShopCardList.ShopcartinfoEntity entity) {
                                    updateTotalTv();
                                }
                            }, new ShopCartItemUi.ShopcartinfoEntityLibaoListener() {
                                @Override
                                public void showLibaoToast() {
                                    // The toast text comes from the libaoLimitAlert string
                                    // resource and is shown whenever the row calls showLibaoToast.
                                    showToast(getResources().getString(R.string.libaoLimitAlert));
                                }
                            });
                        }
                    };
                    mShopCartListView.setAdapter(adapter);
                    updateTotalTv();
                }
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                LoadingView.finishWaitDialog();
            }

            @Override
            public void onAppFailure(String message) {
                LoadingView.finishWaitDialog();
            }
        });

    }


    @Override
    public void bindTitleBar() {
        // The bar is rebuilt from scratch, so the mode toggle can call this again without stacking
        // views. buildFinish is called last, after all parts are set.
        publicTitleBarRoot.removeAllViews();
        publicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
        publicTitleBarRoot.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        publicTitleBarRoot.setTitleBarTitle("购物车");
        // The right icon shows the current mode and is re-chosen each time the mode toggles.
        if (isEdit) {
            publicTitleBarRoot.setRightImageResouse(R.drawable.shop_car_title_edit);
        } else {
            publicTitleBarRoot.setRightImageResouse(R.drawable.shop_car_title_edit_finish);
        }
        publicTitleBarRoot.setRightLinearLayoutListener(new TitleRightListen());
        publicTitleBarRoot.buildFinish();
    }

    /**
     * 选择商品
     */

    private int checkCount;

    private void checkIemAllListener() {
        XLog.d("checkCount" + checkCount);
        // The select-all icon is checked only when every listed item is counted as checked.
        setAllIn(checkCount == lists.size());

    }

    /**
     * Sets every item's flag and checkCount to the same state, so later row toggles count from a
     * consistent base. The totals refresh also redraws the rows' check marks.
     */
    private void checkeAllListener(boolean isCheck) {
        if (lists != null) {
            if (isCheck) {
                checkCount = lists.size();
            } else {
                checkCount = 0;
            }
            for (ShopCardList.ShopcartinfoEntity item : lists) {
                item.isChecked = isCheck;
            }
            updateTotalTv();
        }
    }

    /**
     * Sums only checked items. For example, num "2" at singleprice "10.5" plus num "1" at "3"
     * gives totalCount 3 and buyPrice 24.0, so the bar shows 3件商品 and ¥ followed by
     * formatNumb(24.0). A non-numeric num or singleprice makes these parses throw
     * NumberFormatException.
     */
    private void updateTotalTv() {
        totalCount = 0;
        buyPrice = 0;
        for (ShopCardList.ShopcartinfoEntity item : lists) {
            if (item.isChecked) {
                totalCount += Integer.parseInt(item.getNum());
                buyPrice += Double.parseDouble(item.getSingleprice()) * Integer.parseInt(item.getNum());
            }
        }
        mOrderConfirmTotalTv.setText(totalCount + "件商品");
        // The float is turned into a string before parsing, so the double keeps the float's short
        // decimal form. For example, 0.1f becomes 0.1, not 0.10000000149.
        setMoney(mOrderConfirmTotalPrice, Util.formatNumb(Double.parseDouble("" + buyPrice)));
        if (adapter != null) {
            // The rows are redrawn because their check marks come from the same isChecked flags.
            adapter.notifyDataSetChanged();
        }
        // The button state is driven by the summed quantity, so it is disabled whenever no checked
        // quantity remains.
        setConfirmButtonState(totalCount);

    }

    private void setConfirmButtonState(int goodsCount) {
        if (goodsCount == 0) {
            // The grey background and the disabled state are set together with the red background
            // and the enabled state, so the look always matches whether the button can be clicked.
            mOrderConfirmSubmitTv.setBackgroundColor(getResources().getColor(R.color.gay_bg));
            mOrderConfirmSubmitTv.setEnabled(false);
        } else {
            mOrderConfirmSubmitTv.setBackgroundResource(R.drawable.red_bt_small_bg);
            mOrderConfirmSubmitTv.setEnabled(true);
        }
    }

    private ArrayList<ShopCardList.ShopcartinfoEntity> tempLists;

    @OnClick(R.id.mOrderConfirmSubmitTv)
    public void subMitOnClick() {
        // Kept in a field because showLimit also sends these items to order confirmation. It holds
        // the checked items in list order.
        tempLists = new ArrayList<>();
        for (ShopCardList.ShopcartinfoEntity entity : lists) {
            if (entity.isChecked)
                tempLists.add(entity);
        }
        // With nothing checked the tap does nothing; normally the disabled button already prevents
        // this.
        if (tempLists.size() == 0) {
            return;
        }
        if (isEdit) {
            OrderConfirmActivity.startGoActivity(this, tempLists);
        } else {
            deleteShopMore(tempLists);
        }


    }

    /**
     * Flips the mode and rebuilds the title bar so the right icon changes. In delete mode the
     * totals block is made INVISIBLE, which keeps its space in the layout, and the button reads
     * 删除. The adapter is refreshed so the rows redraw.
     */
    private class TitleRightListen implements TapBarLayout.RightOnClickListener {

        @Override
        public void onClick() {
            isEdit = !isEdit;
            bindTitleBar();
            if (isEdit) {
                totalLayout.setVisibility(View.VISIBLE);
                mOrderConfirmSubmitTv.setText("结算");
            } else {
                totalLayout.setVisibility(View.INVISIBLE);
                mOrderConfirmSubmitTv.setText("删除");

            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Sends one delete request per item without waiting for the others. deleteNum counts finished
     * requests of any outcome; once it reaches the batch size, the spinner closes and the cart
     * reloads once. For example, with 3 items finishing as success, failure and success, the count
     * reaches 3 and a single reload follows.
     */
    private void deleteShopMore(final ArrayList<ShopCardList.ShopcartinfoEntity> deleLists) {
        showDialog("提示", "确定需要删除选中商品？", new BaseActivity.MydialogConfirmListener() {
            @Override
            public void eventGo() {
                LoadingView.startWaitDialog(ShopCartActvity.this);
                deleteNum = 0;
                for (int i = 0; i < deleLists.size(); i++) {
                    mPuhuiAppLication.getNetAppAction().shopcartdel(ShopCartActvity.this,
                            deleLists.get(i).getShopcartid(), new ActionCallbackListener<EntityBO>() {
                        @Override
                        public void onSuccess(EntityBO data) {
                            deleteNum++;
                            if (deleLists.size() == deleteNum) {
                                LoadingView.finishWaitDialog();
                                httpShopCard();
                            }
                        }

                        @Override
                        public void onFailure(String errorEvent, String message) {
                            deleteNum++;
                            if (deleLists.size() == deleteNum) {
                                LoadingView.finishWaitDialog();
                                httpShopCard();
                            }

                        }

                        @Override
                        public void onAppFailure(String message) {
                            deleteNum++;
                            if (deleLists.size() == deleteNum) {
                                LoadingView.finishWaitDialog();
                                httpShopCard();
                            }

                        }
                    });
                }

            }


        });
    }

    /**
     * Shared by all callbacks of a batch; deleteShopMore resets it to 0 before sending the
     * requests.
     */
    private int deleteNum = 0;

    /**
     * The value "1" continues to order confirmation with the items last collected by
     * subMitOnClick; any other value shows the one-purchase toast.
     */
    private void showLimit(String limitActivityId) {
        if (limitActivityId.equals("1")) {
            OrderConfirmActivity.startGoActivity(this, tempLists);
        } else {
            showToast("限购组合只可购买一次一件哦！");
        }
    }


    /**
     * Opens the cart on top of the given activity without extras; the screen fetches everything it
     * needs in onResume.
     */
    public static void startGoActivity(Activity mainActivity) {
        Intent intent = new Intent(mainActivity, ShopCartActvity.class);
        mainActivity.startActivity(intent);
    }
    /**
     * Hidden in delete mode and shown again in checkout mode by TitleRightListen.
     */
    @Bind(R.id.activity_shop_cart_total_layout)
    RelativeLayout totalLayout;

    //价格显示，部分字体变小
    private void setMoney(TextView tv,String price){
        String price_y="¥";
        SpannableStringBuilder builder = new SpannableStringBuilder(price_y+price);
        // The span runs from just after ¥ to the end, so only the amount is drawn at 14dp; the ¥
        // keeps the TextView's own size.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(14, true);
        builder.setSpan(sizeSpan, price_y.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(builder);
    }



}
