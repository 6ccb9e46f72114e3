/*
 * Shows the amount due for one order and lets the user pay it by WeChat, Alipay or account
 * balance, using the order code and price taken from the launching Intent. Each channel first asks
 * the app's network action for payment data. A WeChat payment is handed to the WeChat app and its
 * outcome returns through the RxBus topic "payAccess", while Alipay reports back through mHandler.
 * Both success paths then call orderformpaygetstate to confirm the order with the server before
 * returning to MainActivity. A balance payment checks whether a pay password exists and either
 * offers to set one or opens BalancePayActivity. A result with request code 123 then shows a
 * success or error dialog.
 */
package com.zallevex.view.activity;

import Rxbus.PayPlatformBus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipaylib.PayDemoFactory;
import com.alipaylib.PayResult;
import com.daldavia.response.BalancePayMode;
import com.daldavia.response.EntityBO;
import com.daldavia.response.PublicResonseBO;
import com.daldavia.response.WxPayMode;
import com.zallevex.BaseActivity;
import com.zallevex.PuHuiApplication;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.view.view.BalancePayErrorDialog;
import com.zallevex.view.view.BalancePayOpenDialog;
import com.zallevex.view.view.BalancePaySucceedDialog;
import com.zallevex.view.view.TapBarLayout;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import net.ActionCallbackListener;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import utils.RxBus;
import utils.Util;

public class PayPlatformActivity extends BaseActivity {

    /**
     * Created and registered in onCreate; used to check that the WeChat app is installed and to
     * send the PayReq.
     */
    private IWXAPI api;
    /**
     * Order identifier from the "code" extra; every server call in this activity sends it.
     */
    private String code;
    /**
     * Raw price string from the "price" extra, formatted for display and passed unchanged to
     * BalancePayActivity.
     */
    private String price;
    @Bind(R.id.mPayPlatformPriceTv)
    TextView mMPayPlatformPriceTv;
    @Bind(R.id.activity_pay_platform_tv)
    TextView payPlatformTv;
    /**
     * Kept as a field so onDestroy can unregister exactly the instance that was registered here.
     */
    public Observable<PayPlatformBus> notLoginObserver;

    /**
     * The bundle must carry the "code" and "price" strings, because onCreate reads both from the
     * Intent extras.
     */
    public static void startGoActivity(BaseActivity activity, Bundle bundle) {
        Intent intent = new Intent(activity, PayPlatformActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_platform);
        // Binding has to happen before bindTitleBar, which uses the bound mPublicTitleBarRoot.
        ButterKnife.bind(this);
        bindTitleBar();
        code = getIntent().getExtras().getString("code");
        price = getIntent().getExtras().getString("price");
        // Only the formatted amount is enlarged to 26 dp; the currency sign stays at normal size.
        // "" + price turns a missing price into the text "null" before formatting.
        setMoney(mMPayPlatformPriceTv, getString(R.string.money_sign), Util.formatNumb("" + price), "", 26);
        // Only the middle segment "20,000元" gets the money colour.
        setMoneyColor(payPlatformTv, "如果您需要支付的金额超过", "20,000元", "，请联系客服进行支付");
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WX_APP_ID");

        // Messages posted to "payAccess" carry the WeChat payment outcome. Registering in onCreate
        // means a result that arrives while this activity exists is not missed.
        notLoginObserver = RxBus.get().register("payAccess", PayPlatformBus.class);
        // Observed on the main thread so the toasts and the confirmation dialog run on the UI
        // thread. An errCode of "0" leads to server confirmation, "-1" (payment failed) and "-2"
        // (payment cancelled) only show a toast, and any other code is ignored.
        notLoginObserver.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<PayPlatformBus>() {
            @Override
            public void call(PayPlatformBus payPlatformBus) {
                if (payPlatformBus.errCode.equals("0")) {
                    orderformpaygetstate();
                } else if (payPlatformBus.errCode.equals("-1")) {
                    showToast("支付失败，稍后重试");
                } else if (payPlatformBus.errCode.equals("-2")) {
                    showToast("取消支付");
                }
            }
        });
    }

    /**
     * 确认订单支付
     */
    public void orderformpaygetstate() {
        // Only the two failure callbacks close this wait dialog; on success the activity navigates
        // to MainActivity and finishes.
        LoadingView.startWaitDialog(PayPlatformActivity.this);

        mPuhuiAppLication.getNetAppAction().orderformpaygetstate(this, code, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                showToast("支付成功");
                Intent intent = new Intent(PayPlatformActivity.this, MainActivity.class);
                // If MainActivity is already in the task, the activities above it, this one
                // included, are cleared and the existing instance receives the intent instead of a
                // new one being created.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                PayPlatformActivity.this.startActivity(intent);
                // The handler is optional; message 3 is sent only when one is set on the
                // application.
                if (PuHuiApplication.application.getSetMainFragmentHandler() != null) {
                    PuHuiApplication.application.getSetMainFragmentHandler().sendEmptyMessage(3);
                }
                finish();

            }

            @Override
            public void onFailure(String errorEvent, String message) {
                LoadingView.finishWaitDialog();
                showToast("确定订单失败，请联系客服");
            }

            @Override
            public void onAppFailure(String message) {
                LoadingView.finishWaitDialog();
                showToast("确认订单失败，请联系客服");
            }
        });
    }

    /**
     * 微信支付
     */
    @OnClick(R.id.mPayPlatormWX)
    public void mPayPlatormWX() {
        LoadingView.startWaitDialog(PayPlatformActivity.this);

        // Passing WxPayMode.class lets onSuccess cast data to WxPayMode.
        mPuhuiAppLication.getNetAppAction().orderformpayWx(this, code, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                WxPayMode payMode = (WxPayMode) data;
                // The installation check comes after the order data is fetched, so a missing
                // WeChat app shows a toast only once the request has already returned.
                if (!api.isWXAppInstalled()) {
                    showToast("未安装微信");
                } else {
                    PayReq req = new PayReq();
                    req.appId = payMode.getAppid();
                    req.partnerId = payMode.getPartnerid();
                    req.prepayId = payMode.getPrepayid();
                    req.nonceStr = payMode.getNocestr();
                    req.timeStamp = payMode.getTimestamp();
                    // Apart from the fixed packageValue and extData, every PayReq field is copied
                    // unchanged from the server response. The outcome does not come back here but
                    // through the "payAccess" bus.
                    req.packageValue = "Sign=WXPay";
                    req.sign = payMode.getSign();
                    req.extData = "app data";
                    api.sendReq(req);
                }
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                Toast.makeText(PayPlatformActivity.this, "订单生成失败，稍后重试", Toast.LENGTH_SHORT).show();
                LoadingView.finishWaitDialog();
            }

            @Override
            public void onAppFailure(String message) {
                Toast.makeText(PayPlatformActivity.this, "订单生成失败，稍后重试", Toast.LENGTH_SHORT).show();
                LoadingView.finishWaitDialog();
            }
        }, WxPayMode.class);
    }
    /**
     * 支付宝支付
     */
    @OnClick(R.id.mPayPlatormzfb)
    public void mPayPlatormzfb() {
        LoadingView.startWaitDialog(PayPlatformActivity.this);
        // No response class is passed here, yet onSuccess casts data to PublicResonseBO.
        mPuhuiAppLication.getNetAppAction().orderformpayalipay(this, code, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                PublicResonseBO resonseBO = (PublicResonseBO) data;
                PayDemoFactory payDemoFactory =new PayDemoFactory(PayPlatformActivity.this);
                // mHandler is handed over with the order string so the outcome can be posted back;
                // its SDK_PAY_FLAG branch expects msg.obj to be the raw result string.
                payDemoFactory.pay(resonseBO.getOrderstring(),mHandler);
            }

            // Both failure callbacks only close the wait dialog and show no message.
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
    @OnClick(R.id.mPayPlatormCallImg)
    public void callPhone() {
        callTel("400 555 0199","确认呼叫客服？");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Unregistering with the same topic and observer stops the bus from delivering results to
        // a destroyed activity.
        RxBus.get().unregister("payAccess", notLoginObserver);
        super.onDestroy();
    }

    @Override
    public void bindTitleBar() {
        // Sets the back icon and the title "支付" (pay); tapping the left area finishes the
        // activity.
        mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back).setTitleBarTitle("支付").setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        // Called after the chained configuration so the title bar takes on the settings above.
        mPublicTitleBarRoot.buildFinish();
    }

    @Bind(R.id.public_title_bar_left)
    LinearLayout mPublicTitleBarLeft;
    @Bind(R.id.titleBarTitle)
    TextView mTitleBarTitle;
    @Bind(R.id.public_title_bar_right)
    LinearLayout mPublicTitleBarRight;
    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;

    /**
     * The size span covers [before.length(), before.length() + change.length()). For example, a
     * one-character before and a change of "12.50" enlarge characters 1 to 5. Passing true makes
     * size count in dp.
     */
    private void setMoney(TextView textView, String before, String change, String later, int size) {

        SpannableStringBuilder moneyBuilder = new SpannableStringBuilder(before + change + later);
        AbsoluteSizeSpan moneySizeSpan = new AbsoluteSizeSpan(size, true);
        moneyBuilder.setSpan(moneySizeSpan, before.length(), (before + change).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(moneyBuilder);
    }

    /**
     * With before "如果您需要支付的金额超过" (12 characters) and change "20,000元" (7 characters), the colour
     * span runs from index 12 up to 19, exclusive.
     */
    private void setMoneyColor(TextView textView, String before, String change, String later) {
        SpannableString accountNumber = new SpannableString(before + change + later);
        accountNumber.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.money_color)),
                before.length(), (before + change).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(accountNumber);
    }
    @Bind(R.id.mPayPlatormzfb)
    RelativeLayout mMPayPlatormyue;
    @Bind(R.id.mPayPlatormWX)
    RelativeLayout mMPayPlatormWX;
    @Bind(R.id.mPayPlatormyPaypay)
    RelativeLayout mMPayPlatormyPaypay;
    /**
     * 余额支付
     */
    @OnClick(R.id.mPayPlatormBalance)
    public void onClick() {
        // Clicking the balance row first asks the server whether a pay password exists, instead of
        // opening the balance payment screen directly.
        verifyPayPwdRequest();
    }
    private void verifyPayPwdRequest() {
        // Passing BalancePayMode.class lets onSuccess cast data to BalancePayMode. A result of 0
        // offers to set a password and 1 opens BalancePayActivity with price and code. Any other
        // value, and both failure callbacks, do nothing.
        mPuhuiAppLication.getNetAppAction().isSetPayPassWord(this, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                ((BalancePayMode) data).getResult();
                switch (((BalancePayMode) data).getResult()) {

                    case 0: {// 未设置密码
                        openPayDialog();
                    }
                    break;
                    case 1: {// 已设置密码
                        BalancePayActivity.startActivity(PayPlatformActivity.this,price,code);
                    }
                    break;
                }
            }

            @Override
            public void onFailure(String errorEvent, String message) {

            }

            @Override
            public void onAppFailure(String message) {

            }
        }, BalancePayMode.class);
    }
    /**
     * The upper button opens BalancePayPwdActivity with argument 1 and closes the dialog, while
     * the lower button only closes it.
     */
    private void openPayDialog() {
        final BalancePayOpenDialog balancePayOpenDialog = new BalancePayOpenDialog(PayPlatformActivity.this);
        balancePayOpenDialog.setUpButton("", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BalancePayPwdActivity.startActivity(PayPlatformActivity.this, 1);
                balancePayOpenDialog.dismiss();
            }
        });
        balancePayOpenDialog.setBelowButton("", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                balancePayOpenDialog.dismiss();
            }
        });
        balancePayOpenDialog.show();
    }

    /**
     * A null data Intent is ignored and resultCode is not checked; only request code 123 is
     * handled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 123: {
                    // A missing "requestData" extra counts as false, so it shows the error dialog,
                    // whose retry button reopens BalancePayActivity with the same price and code.
                    if (!data.getBooleanExtra("requestData", false)) {
                        final BalancePayErrorDialog pwdErrorDialog = new BalancePayErrorDialog(this);
                        pwdErrorDialog.setRetryTv("", 0, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BalancePayActivity.startActivity(PayPlatformActivity.this,price,code);
                                pwdErrorDialog.dismiss();
                            }
                        });
                        pwdErrorDialog.show();

                    } else {
                        final BalancePaySucceedDialog succeedDialog = new BalancePaySucceedDialog(this);

                        // The back button returns to MainActivity the same way a confirmed WeChat
                        // or Alipay payment does.
                        succeedDialog.setBackTv("", 0, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                succeedDialog.dismiss();
                                Intent intent = new Intent(PayPlatformActivity.this, MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                PayPlatformActivity.this.startActivity(intent);
                                if (PuHuiApplication.application.getSetMainFragmentHandler() != null) {
                                    PuHuiApplication.application.getSetMainFragmentHandler().sendEmptyMessage(3);
                                }
                                finish();
                            }
                        });
                        succeedDialog.setLookOrderTv("", 0, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                succeedDialog.dismiss();
                                // The look-order button opens WattingActivity with argument 2 and
                                // closes this screen.
                                WattingActivity.startGoActivity(PayPlatformActivity.this, 2);
                                finish();
                            }
                        });
                        succeedDialog.show();
                    }
                }
                break;
            }
        }
    }


    /**
     * SDK_PAY_FLAG and SDK_CHECK_FLAG are the msg.what values that mHandler distinguishes.
     */
    private static final int SDK_PAY_FLAG = 1;

    private static final int SDK_CHECK_FLAG = 2;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage and its toasts run on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(PayPlatformActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        orderformpaygetstate();
                    } else if(TextUtils.equals(resultStatus, "8000")){
                        Toast.makeText(PayPlatformActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();

                    }
                    else{
                        Toast.makeText(PayPlatformActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                // Shows msg.obj appended to the text "检查结果为：" (check result).
                case SDK_CHECK_FLAG: {
                    Toast.makeText(PayPlatformActivity.this, "检查结果为：" + msg.obj,
                            Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                    break;
            }
        }
    };
}
