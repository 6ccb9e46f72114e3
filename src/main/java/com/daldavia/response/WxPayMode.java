/*
 * Stores the fields of a WeChat app payment request as strings: app id, package, nocestr, partner
 * id, prepay id, signature and timestamp. It only stores and returns them; no signing, formatting
 * or validation happens here.
 */
package com.daldavia.response;

public class WxPayMode extends EntityBO {

    private String appid;
    private String apppackage;
    private String nocestr;
    private String partnerid;
    private String prepayid;
    /**
     * Stored exactly as given; nothing in this class computes it or checks it against the other
     * fields.
     */
    private String sign;
    /**
     * Kept as a string, so no unit or format is enforced.
     */
    private String timestamp;

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setNocestr(String nocestr) {
        this.nocestr = nocestr;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setApppackage(String apppackage) {
        this.apppackage = apppackage;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getNocestr() {
        return nocestr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getAppid() {
        return appid;
    }

    public String getApppackage() {
        return apppackage;
    }

}
