/*
 * A shared response holder whose string fields cover a result code, a binding flag, a QR code, a
 * download link, an order string, a user id, an icon link, a comment count and cart counts. Each
 * value is a raw string set and read through plain accessors. Any field the response omits stays
 * null.
 */
package com.daldavia.response;

/**
 * 类的作用：返回的值的 对象用来装在http进行判断的返回值的
 */
public class PublicResonseBO extends EntityBO {

    private String result; //result：0是服务器错误，1是成功
    private String isOnlyOne; //0:用户没有绑定过微信号，1：用户绑定过微信号
    private String qrcode;
    private String downloadurl;
    /**
     * These four fields are public, so code may assign them directly without the setters. Both
     * paths write the same field.
     */
    public String orderstring;
    public String uid;
    public String usericonurl;
    public String assessnum;
    private String num; //表示购物车数量
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getIsOnlyOne() {
        return isOnlyOne;
    }

    public void setIsOnlyOne(String isOnlyOne) {
        this.isOnlyOne = isOnlyOne;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public void setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
    }

    public String getOrderstring() {
        return orderstring;
    }

    public void setOrderstring(String orderstring) {
        this.orderstring = orderstring;
    }

    public String getAssessnum() {
        return assessnum;
    }

    public void setAssessnum(String assessnum) {
        this.assessnum = assessnum;
    }

    public String getUsericonurl() {
        return usericonurl;
    }

    public void setUsericonurl(String usericonurl) {
        this.usericonurl = usericonurl;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * Separate from num: setting either one leaves the other unchanged. A caller must read
     * whichever one the response actually filled.
     */
    private String shopcartnum ;

    /**
     * 加载购物车数量
     * @param shopcartnum
     */
    public void  setShopcartnum(String shopcartnum){
        this.shopcartnum = shopcartnum ;
    }
    public String getShopcartnum (){
        return this.shopcartnum ;
    }
}
