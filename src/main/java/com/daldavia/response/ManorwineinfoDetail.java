/*
 * Holds the fields for one item as plain strings, together with a list of image URL strings and a
 * list of GuessfavinfoEntity recommendations. Every price, count and stock figure is a String, so
 * nothing here parses, totals or compares them. Getters return exactly what the setters stored, or
 * null if a setter was never called.
 */
package com.daldavia.response;

import java.util.List;

public class ManorwineinfoDetail extends EntityBO {
    private String sharecontent;
    private String winenamech;
    private String winenameen;
    private String sharetitle;
    /**
     * price and vprice are independent strings with no relationship enforced between them. A
     * caller showing a difference has to parse both and handle null or non-numeric text.
     */
    private String price;
    /**
     * The four share fields are set independently, and nothing here ensures they are all present
     * together.
     */
    private String shareurl;
    private String detailurl;
    private String manorname;
    private String vprice;         //V享价
    private String shareimgurl;
    private String assessnum;
    private String returns;      //退货
    private String freight;     //收藏数量
    private String delivery;       //发货时间
    private String goodSlogan;     //    slogan
    /**
     * saleNum and totalNum are strings. A stock check such as totalNum 12 against a requested 3
     * needs Integer.parseInt or similar, plus a guard for null.
     */
    private String saleNum;            //销售量
    private String totalNum;           //库存量

    /**
     * Images are held as bare URL strings, unlike ManorwinessessMode, where each image is wrapped
     * in an ImginfoEntity.
     */
    private List<String> imginfo;	//	转盘

    /**
     * Null until set. The setter keeps the caller's list itself, so edits to that list after the
     * call are visible here.
     */
    private List<GuessfavinfoEntity> guessfavinfo; //  猜你喜欢


    public String getGoodSlogan() {
        return goodSlogan;
    }

    public void setGoodSlogan(String goodSlogan) {
        this.goodSlogan = goodSlogan;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setSharecontent(String sharecontent) {
        this.sharecontent = sharecontent;
    }

    public void setWinenamech(String winenamech) {
        this.winenamech = winenamech;
    }

    public void setWinenameen(String winenameen) {
        this.winenameen = winenameen;
    }

    public void setSharetitle(String sharetitle) {
        this.sharetitle = sharetitle;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public void setDetailurl(String detailurl) {
        this.detailurl = detailurl;
    }

    public void setManorname(String manorname) {
        this.manorname = manorname;
    }

    public void setVprice(String vprice) {
        this.vprice = vprice;
    }

    public void setShareimgurl(String shareimgurl) {
        this.shareimgurl = shareimgurl;
    }

    public void setAssessnum(String assessnum) {
        this.assessnum = assessnum;
    }

    public void setReturns(String returns) {
        this.returns = returns;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public void setImginfo(List<String> imginfo) {
        this.imginfo = imginfo;
    }

    public void setGuessfavinfo(List<GuessfavinfoEntity> guessfavinfo) {
        this.guessfavinfo = guessfavinfo;
    }

    public String getSharecontent() {
        return sharecontent;
    }

    public String getWinenamech() {
        return winenamech;
    }

    public String getWinenameen() {
        return winenameen;
    }

    public String getSharetitle() {
        return sharetitle;
    }

    public String getPrice() {
        return price;
    }

    public String getShareurl() {
        return shareurl;
    }

    public String getDetailurl() {
        return detailurl;
    }

    public String getManorname() {
        return manorname;
    }

    public String getVprice() {
        return vprice;
    }

    public String getShareimgurl() {
        return shareimgurl;
    }

    public String getAssessnum() {
        return assessnum;
    }

    public String getReturns() {
        return returns;
    }

    public String getDelivery() {
        return delivery;
    }

    public List<String> getImginfo() {
        return imginfo;
    }

    public List<GuessfavinfoEntity> getGuessfavinfo() {
        return guessfavinfo;
    }

    /**
     * Each recommendation is a flat set of four strings with no reference back to the enclosing
     * detail object. Its price is text, like the parent's prices.
     */
    public static class GuessfavinfoEntity {
        private String guessFprice;
        private String guessName;
        private String guessfavid;
        private String guessfavimgurl;

        public String getGuessName() {
            return guessName;
        }

        public void setGuessName(String guessName) {
            this.guessName = guessName;
        }

        public String getGuessFprice() {
            return guessFprice;
        }

        public void setGuessFprice(String guessFprice) {
            this.guessFprice = guessFprice;
        }

        public void setGuessfavid(String guessfavid) {
            this.guessfavid = guessfavid;
        }

        public void setGuessfavimgurl(String guessfavimgurl) {
            this.guessfavimgurl = guessfavimgurl;
        }

        public String getGuessfavid() {
            return guessfavid;
        }

        public String getGuessfavimgurl() {
            return guessfavimgurl;
        }

    }
}
