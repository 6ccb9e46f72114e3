/*
 * Holds three strings on top of EntityBO: an iosindex, a quantity and a total price. The getters
 * and setters copy references and check nothing, so each getter returns null until its setter
 * runs.
 */
package com.daldavia.response;

public class ShopcartnumupdateMode extends EntityBO{

    private String iosindex;
    private String num;
    private String totalprice;

    public void setIosindex(String iosindex) {
        this.iosindex = iosindex;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public String getIosindex() {
        return iosindex;
    }

    public String getNum() {
        return num;
    }

    public String getTotalprice() {
        return totalprice;
    }
}
