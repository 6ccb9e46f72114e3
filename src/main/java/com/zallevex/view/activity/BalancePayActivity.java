/*
 * Pays an order from the member balance. The screen shows the amount passed in by the caller,
 * fetches the current balance and hides the password entry when the balance is too small or cannot
 * be loaded. When the password grid reports that input is finished, payRequest sends the order id
 * and password, and every callback then closes the activity. The caller reads the outcome with
 * REQUEST_CODE as the result code and a boolean under REQUEST_DATA: true on success, false only
 * for the app failure message "9002".
 */
package com.zallevex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jungly.gridpasswordview.GridPasswordView;
import com.daldavia.response.BalancePayMode;
import com.daldavia.response.EntityBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.Utils.StringUtils;

import net.ActionCallbackListener;

import utils.Util;

/**
 * 余额支付
 */
public class BalancePayActivity extends BaseActivity implements GridPasswordView.OnPasswordChangedListener {

    @Bind(R.id.dialog_balance_pay_money_tv)
    TextView payMoneyTv;
    @Bind(R.id.dialog_balance_pay_balance_tv)
    TextView payBalanceTv;
    @Bind(R.id.dialog_balance_pay_recharge_tv)
    TextView rechargeTv;
    @Bind(R.id.dialog_balance_pay_gridPasswordView)
    GridPasswordView gridPasswordView;
    @Bind(R.id.dialog_balance_pay_pwd_layout)
    RelativeLayout payPwdLayout;

    private String payMoney; // 支付金额
    private String orderId; // 订单id

    /**
     * Used both as the request code in startActivity and as the result code in payRequest, so a
     * caller checking either one finds the same value.
     */
    public static final int REQUEST_CODE = 123; // activity result code
    public static final String REQUEST_DATA = "requestData"; // 支付结果

    public static void startActivity(BaseActivity context, String payMoney, String orderId) {
        Intent i = new Intent(context, BalancePayActivity.class);
        i.putExtra("payMoney", payMoney); // 支付金额
        i.putExtra("orderId", orderId); // 订单id
        context.startActivityForResult(i, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_pay);
        ButterKnife.bind(this);
        payMoney = getIntent().getStringExtra("payMoney");
        orderId = getIntent().getStringExtra("orderId");
        // payMoney must be a numeric string, because getBalanceRequest later parses it with
        // Double.parseDouble.
        StringUtils.setStringSize(payMoneyTv,"",
                getResources().getString(R.string.money_sign),payMoney,20);
        getBalanceRequest();
        gridPasswordView.setOnPasswordChangedListener(this);
    }

    /**
     * 获取余额
     */
    private void getBalanceRequest() {
        mPuhuiAppLication.getNetAppAction().getMemBalance(this, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                // For example, a balance of 50.0 against payMoney "30.00" shows the formatted
                // balance. A balance of 20.0 shows the insufficient-balance text and hides the
                // password layout, so no payment can be entered.
                if (((BalancePayMode) data).getBalance() >= Double.parseDouble(payMoney)) {
                    StringUtils.setStringColor(payBalanceTv, "余额 ",
                            getResources().getString(R.string.money_sign) + Util.formatNumb(
                                    ((BalancePayMode) data).getBalance()), "", R.color.money_color,
                            BalancePayActivity.this);
                } else {
                    payBalanceTv.setText("余额不足");
                    payPwdLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                payBalanceTv.setText("余额获取失败");
                payPwdLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAppFailure(String message) {
                payBalanceTv.setText("余额获取失败");
                payPwdLayout.setVisibility(View.GONE);
            }
        }, BalancePayMode.class);
    }

    @Override
    public void bindTitleBar() {
    }

    @OnClick(R.id.dialog_balance_pay_close_ib)
    public void onClick() {
        finish();
    }

    @Override
    public void onTextChanged(String psw) {

    }

    @Override
    public void onInputFinish(String psw) {
        // Called by the grid once the password input is complete. This is the only path that leads
        // to payRequest.
        payRequest(psw);
    }

    /**
     * 支付请求
     */
    private void payRequest(String psw) {
        LoadingView.startWaitDialog(this);
        mPuhuiAppLication.getNetAppAction().orderformpayStorePay(
                this, orderId, psw, new ActionCallbackListener() {
                    @Override
                    public void onSuccess(EntityBO data) {
                        LoadingView.finishWaitDialog();
                        // putExtra changes and returns the launch intent, so the result also
                        // carries the payMoney and orderId extras.
                        setResult(REQUEST_CODE, getIntent().putExtra(REQUEST_DATA, true));
                        finish();
                    }

                    @Override
                    public void onFailure(String errorEvent, String message) {
                        // Closes without setResult, so the caller gets the default cancelled
                        // result and no REQUEST_DATA.
                        LoadingView.finishWaitDialog();
                        finish();
                    }

                    @Override
                    public void onAppFailure(String message) {
                        LoadingView.finishWaitDialog();
                        // "9001" only shows a toast and "9002" reports false through REQUEST_DATA.
                        // Any other message closes the screen with no result set.
                        if ("9001".equals(message)) {
                            showToast("余额不足");
                        } else if ("9002".equals(message)) {
                            setResult(REQUEST_CODE, getIntent().putExtra(REQUEST_DATA, false));
                        }
                        finish();
                    }
                }, EntityBO.class);
    }
}
