// Stand-in for the launcher of an outside payment service; this build reaches no payment service.
package com.alipaylib;

import android.app.Activity;
import android.os.Handler;

/**
 * Starts a payment and posts its result string to the handler as message 1. No payment service
 * is reached, so the result is always the one of a payment the user cancelled.
 */
public class PayDemoFactory {

    private static final int SDK_PAY_FLAG = 1;

    /**
     * The activity is where a payment service would show its screen; no screen is shown here.
     */
    public PayDemoFactory(Activity activity) {
    }

    public void pay(String orderInfo, Handler handler) {
        handler.obtainMessage(SDK_PAY_FLAG, payResult(orderInfo)).sendToTarget();
    }

    /**
     * The result string of the payment of orderInfo.
     */
    protected String payResult(String orderInfo) {
        return "resultStatus={6001};memo={cancelled: no payment service in this build};result={}";
    }
}
