/*
 * Wraps a WeChat IWXAPI handle: the constructor creates it and registers the app id, and pay sends
 * a payment request through that handle.
 */
package com.soltetia;

import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付
 */
public class WxPay {

    private IWXAPI api;//IWXAPI 是第三方app和微信通信的openapi接口


    public WxPay(Context context){
        api = WXAPIFactory.createWXAPI(context,"YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
    }

    public void pay(){
        PayReq req = new PayReq();
        api.sendReq(req);
    }
}
