/*
 * Base for order list screens that show one order type. onCreate reads the int "orderformtype"
 * extra as a string and sets up a vertical RecyclerView. Every onResume calls requestHttp, which
 * fetches that type's orders and either passes them to the subclass's setCommonAdapter or shows an
 * empty view. The three item-button handlers branch on an order's status string to pay, cancel,
 * confirm receipt, delete, buy again, open goods detail or open evaluation. Cancel, receipt and
 * delete call requestHttp again on success to refresh the list, and each network call opens a wait
 * dialog that every callback closes.
 */
package com.zallevex.view.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daldavia.response.AllOrderMode;
import com.daldavia.response.EntityBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.view.view.MyAlertDialog;
import com.zallevex.view.view.TapBarLayout;

import java.util.ArrayList;
import java.util.List;

import net.ActionCallbackListener;

import utils.ToastUtil;

public abstract class BaseOrderActivity extends BaseActivity {
    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;
    /**
     * Order type string sent with every list request and passed on to the detail screen.
     */
    String orderformtype;
    protected RecyclerView recyclerView;
    protected ArrayList<AllOrderMode> lists;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        // bind must follow setContentView so the title bar view exists to be found.
        ButterKnife.bind(this);
        // Bundle.getInt gives 0 when the extra is absent, so this holds "0" then; an extra of 2
        // becomes "2".
        orderformtype = getIntent().getExtras().getInt("orderformtype") + "";
        recyclerView = (RecyclerView) findViewById(R.id.id_recyclerview);
        lists = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        // Child views go back to the recycled pool when the RecyclerView is detached from the
        // window.
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);
        bindTitleBar();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to this screen, including the first, so the list is fetched again
        // every time the screen resumes.
        requestHttp();
    }


    @Override
    public void bindTitleBar() {
        mPublicTitleBarRoot.setTitleBarTitle(getIntent().getExtras().getString("title"));
        mPublicTitleBarRoot.buildFinish();
        // The bar is built twice: once with only the title, then, after removeAllViews clears its
        // children, again with the back icon and a listener that finishes this screen.
        mPublicTitleBarRoot.removeAllViews();
        mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
        mPublicTitleBarRoot.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        mPublicTitleBarRoot.buildFinish();
    }


    public void requestHttp() {
        LoadingView.startWaitDialog(this);

        mPuhuiAppLication.getNetAppAction().userAllOrder(this, orderformtype, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                // The cast happens before the null check; casting null is allowed in Java, so a
                // null response reaches the empty-view branch instead of throwing.
                AllOrderMode allOrderMode = (AllOrderMode) data;

                // A null list and an empty list are treated alike: both show the empty view, whose
                // button opens SunWineActivity and closes this screen.
                if (data != null && allOrderMode.getOrderforminfo() != null && allOrderMode.getOrderforminfo().size() != 0) {
                    setData(allOrderMode.getOrderforminfo());
                } else {
                    setEmptyViewButton(findViewById(R.id.viewEmptyButtonLayout), recyclerView, R.drawable.empty_shop_car_button, R.drawable.empty_order_img, new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {

                            SunWineActivity.startToActivity(BaseOrderActivity.this);
                            finish();
                        }
                    });
                }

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
        }, AllOrderMode.class);
    }

    private void setData(List<AllOrderMode.OrderforminfoEntity> orderforminfo) {
        // The old adapter is detached before the subclass gets the new list, so if the subclass
        // attaches none, no stale rows remain.
        recyclerView.setAdapter(null);
        setCommonAdapter(orderforminfo);
    }

    public abstract void setCommonAdapter(List<AllOrderMode.OrderforminfoEntity> list);

    public abstract void request();

    /**
     * Builder of the latest cancel confirmation; each cancelOrderId call replaces it.
     */
    MyAlertDialog.Builder dialog;

    /**
     * Nothing is sent until the user confirms; the negative button only dismisses the dialog.
     */
    public void cancelOrderId(final String id) {
        dialog = new MyAlertDialog.Builder(this);
        dialog.createView(R.layout.my_dialog)
                .setMessage(R.id.dialog_content, "确认取消改订单")
                .setNegativeButton(R.id.dialog_cancel, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.cancel();
                    }
                }).setPositiveButton(R.id.dialog_confirm, "确认", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // Confirming dismisses the dialog and then sends the cancel request for the id
                // captured by cancelOrderId.
                arg0.cancel();
                requestCancel(id);

            }

        });
        dialog.build().show();
    }

    public void orderformsurereceived(final String id) {
        LoadingView.startWaitDialog(this);
        mPuhuiAppLication.getNetAppAction().orderformsurereceived(this, id, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                // On success the list is reloaded; requestHttp opens its own wait dialog right
                // after this one closes.
                requestHttp();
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

    public void requestCancel(final String orderformid) {
        LoadingView.startWaitDialog(this);
        // Same flow as orderformsurereceived: the list reloads on success, and the server message
        // is toasted on failure.
        mPuhuiAppLication.getNetAppAction().orderformcancel(this, orderformid, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                requestHttp();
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

    public void orderformbuyagain(final String ordersformid) {
        LoadingView.startWaitDialog(this);
        mPuhuiAppLication.getNetAppAction().orderformbuyagain(this, ordersformid, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                // Unlike the other order actions, success opens the shopping cart screen rather
                // than reloading this list.
                ShopCartActvity.startGoActivity(BaseOrderActivity.this);
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                LoadingView.finishWaitDialog();
                ToastUtil.showToast(mContext, message);
            }

            @Override
            public void onAppFailure(String message) {
                // A message equal to "9001" is replaced by a fixed toast text, and any other
                // message is shown as it came; here the wait dialog closes after the toast in
                // either case.
                if ("9001".equals(message)) {
                    ToastUtil.showToast(mContext, "限购商品只可购买一次一份哦");
                } else {
                    ToastUtil.showToast(mContext, message);
                }

                LoadingView.finishWaitDialog();
            }
        });
    }


    public void orderformdelete(final String orderformid) {
        LoadingView.startWaitDialog(this);
        // Same flow as requestCancel: the list reloads on success, and the message is toasted on
        // failure.
        mPuhuiAppLication.getNetAppAction().orderformdelete(this, orderformid, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                requestHttp();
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
     * Row taps are left to the subclass.
     */
    public abstract void onItemClick(AllOrderMode.OrderforminfoEntity itemEntity);


    public void goDetail(final AllOrderMode.OrderforminfoEntity entity) {
        // Passes the order code and id, a constant "2", and this screen's own order type string.
        UserCenterOrderDetailActivity.startGoActivity(this, entity.getOrderformcode(), entity.getOrderformid(), "2", orderformtype);
    }

    /**
     * Status "1" pays and "2" does nothing; for "3" and "4", an order whose own type is "2" opens
     * the goods detail of its first commodity, and any other type buys again. Statuses outside 1
     * to 4 do nothing, and the goods-detail path reads get(0), so the commodity list must hold at
     * least one item.
     */
    public void itemBaseRightButtonOnClick(final AllOrderMode.OrderforminfoEntity entity) {
        if ("1".equals(entity.getOrderformstatus())) {
            goPay(entity);
        } else if ("2".equals(entity.getOrderformstatus())) {
        } else if ("3".equals(entity.getOrderformstatus())) {
            // entity.getOrderformtype is the order's own field, not this screen's orderformtype.
            if ("2".equals(entity.getOrderformtype())) {
                GoodsDetailActivity.startGoActivity(BaseOrderActivity.this, entity.getCommodityinfo().get(0).getGoodId(), entity.getCommodityinfo().get(0).getTitle(), 1);
            } else {
                orderformbuyagain(entity.getOrderformid());
            }
        } else if ("4".equals(entity.getOrderformstatus())) {
            if ("2".equals(entity.getOrderformtype())) {
                GoodsDetailActivity.startGoActivity(BaseOrderActivity.this, entity.getCommodityinfo().get(0).getGoodId(), entity.getCommodityinfo().get(0).getTitle(), 1);
            } else {
                orderformbuyagain(entity.getOrderformid());
            }
        }
    }


    /**
     * Same status dispatch as the right button, except that status "3" deletes the order; for
     * example, status "3" with type "2" deletes here but opens goods detail from the right button.
     */
    public void itemBaseCenerButtonOnClick(final AllOrderMode.OrderforminfoEntity entity) {
        if ("1".equals(entity.getOrderformstatus())) {
            goPay(entity);
        } else if ("2".equals(entity.getOrderformstatus())) {
        } else if ("3".equals(entity.getOrderformstatus())) {
            orderformdelete(entity.getOrderformid());
        } else if ("4".equals(entity.getOrderformstatus())) {
            if ("2".equals(entity.getOrderformtype())) {
                GoodsDetailActivity.startGoActivity(BaseOrderActivity.this, entity.getCommodityinfo().get(0).getGoodId(), entity.getCommodityinfo().get(0).getTitle(), 1);
            } else {
                orderformbuyagain(entity.getOrderformid());
            }
        }


    }

    /**
     * The pay screen receives the order code under "code" and the pay price under "price".
     */
    public void goPay(AllOrderMode.OrderforminfoEntity entityBO) {
        Bundle bundle = new Bundle();
        bundle.putString("code", entityBO.getOrderformcode());
        bundle.putString("price", entityBO.getPayprice());
        PayPlatformActivity.startGoActivity(BaseOrderActivity.this, bundle);
    }


    /**
     * Left button: "1" asks for cancel confirmation, "2" confirms receipt, "3" opens evaluation
     * with the id and code, and "4" deletes without a dialog; other statuses do nothing.
     */
    public void itemBaseLeftButtonOnClick(AllOrderMode.OrderforminfoEntity entity) {
        if ("1".equals(entity.getOrderformstatus())) {
            cancelOrderId(entity.getOrderformid());
        } else if ("2".equals(entity.getOrderformstatus())) {
            orderformsurereceived(entity.getOrderformid());
        } else if ("3".equals(entity.getOrderformstatus())) {
            EvaluateActivity.startGoActivity(BaseOrderActivity.this, entity.getOrderformid(), entity.getOrderformcode());
        } else if ("4".equals(entity.getOrderformstatus())) {
            orderformdelete(entity.getOrderformid());
        }

    }
}
