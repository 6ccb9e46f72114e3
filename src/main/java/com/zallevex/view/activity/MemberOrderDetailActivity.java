/*
 * Inflates the order-detail layout and binds its views with ButterKnife, which through the
 * matching ViewBinder also routes bottom-button clicks to leftBtEvent and rightBtEvent. onCreate
 * sets no text on any bound view, and the click handlers and bindTitleBar have empty bodies.
 */
package com.zallevex.view.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.view.view.TapBarLayout;

public class MemberOrderDetailActivity extends BaseActivity {
    /**
     * Bound fields stay package-private because the ViewBinder in this package assigns them
     * directly.
     */
    @Bind(R.id.public_title_bar_left)
    LinearLayout publicTitleBarLeft;
    @Bind(R.id.public_title_bar_right)
    LinearLayout publicTitleBarRight;
    @Bind(R.id.public_title_bar_root)
    TapBarLayout publicTitleBarRoot;
    @Bind(R.id.mMemberOrderDetailStatusTv)
    TextView mMemberOrderDetailStatusTv;
    @Bind(R.id.mMemberOrderNameTv)
    TextView mMemberOrderNameTv;
    @Bind(R.id.mMemberOrderPhoneTv)
    TextView mMemberOrderPhoneTv;
    @Bind(R.id.mMemberOrderAddressTv)
    TextView mMemberOrderAddressTv;
    @Bind(R.id.mMemberOrderListViewLl)
    LinearLayout mMemberOrderListViewLl;
    @Bind(R.id.mMemberOrderTotalPriceTv)
    TextView mMemberOrderTotalPriceTv;
    @Bind(R.id.mMemberOrderFavorableTv)
    TextView mMemberOrderFavorableTv;
    @Bind(R.id.mMemberOrderExpressTv)
    TextView mMemberOrderExpressTv;
    @Bind(R.id.mMemberOrderOrderIdTv)
    TextView mMemberOrderOrderIdTv;
    @Bind(R.id.mMemberOrderTTv)
    TextView mMemberOrderTTv;
    @Bind(R.id.mMemberOrderStutusTv)
    TextView mMemberOrderStutusTv;
    @Bind(R.id.mMemberOrderInvoiceTypeTv)
    TextView mMemberOrderInvoiceTypeTv;
    @Bind(R.id.mMemberOrderInvoiceTitleTv)
    TextView mMemberOrderInvoiceTitleTv;
    @Bind(R.id.mMemberOrderButtomLeftBt)
    Button mMemberOrderButtomLeftBt;
    @Bind(R.id.mMemberOrderButtomRightBt)
    Button mMemberOrderButtomRightBt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_order_detail);
        // Must follow setContentView, since every bound id is looked up in the layout inflated
        // there.
        ButterKnife.bind(this);
    }

    /**
     * Overrides the BaseActivity hook; onCreate here does not call it.
     */
    @Override
    public void bindTitleBar() {

    }


    @OnClick(R.id.mMemberOrderButtomLeftBt)
    public void leftBtEvent() {
    }

    @OnClick(R.id.mMemberOrderButtomRightBt)
    public void rightBtEvent() {

    }
}
