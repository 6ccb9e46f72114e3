// Stand-in for an outside payment app's pay request.
package com.tencent.mm.sdk.modelpay;

/**
 * The order data a payment request carries to the payment app.
 */
public class PayReq {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
    public String extData;
}
