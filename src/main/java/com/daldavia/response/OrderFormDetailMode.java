/*
 * Holds one order's detail as strings: codes, status, prices, address, invoice and mail data. It
 * also holds a list of purchased items and a list of route stops. The outer class and the item
 * type both implement Parcelable, so an instance can be flattened into a Parcel and rebuilt by the
 * matching CREATOR. writeToParcel and the Parcel constructor form a pair whose field order must
 * stay identical, because a Parcel is read back strictly in the order it was written.
 */
package com.daldavia.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Order detail that can be passed as a Parcelable. Only the fields written in writeToParcel
 * survive that trip. paytime, totalnum and routeInfo are not written, so a copy rebuilt from a
 * parcel has them null.
 */
public class OrderFormDetailMode extends EntityBO implements Parcelable {
    private String paytime;

    /**
     * mailType and mailno are the first two values written to and read from a Parcel, so moving
     * them shifts the position of every later value.
     */
    private String mailType;
    private String mailno;

    private String orderformcode;

    private String orderformstatus;

    private String payment;

    /**
     * The outer totalprice is its own field, separate from each item's totalprice, and nothing
     * here sums the items into it.
     */
    private String totalprice;

    private String assessstatus;

    private String fare;

    private String addrtel;

    private String orderformtime;

    private String invoicetype;

    private String payprice;

    private String totalnum;

    private String addrname;

    private String addrdetail;

    private String sendtime;

    private String invoicedetail;
    /**
     * RouteInfoEntity does not implement Parcelable, so this list could not go through
     * writeTypedList the way the item list does.
     */
    private List<RouteInfoEntity> routeInfo;

    /**
     * Each item implements Parcelable, so the whole list can travel inside the outer object's
     * Parcel through writeTypedList.
     */
    private List<CommodityinfoEntity> commodityinfo;

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public List<RouteInfoEntity> getRouteInfo() {
        return routeInfo;
    }

    public void setRouteInfo(List<RouteInfoEntity> routeInfo) {
        this.routeInfo = routeInfo;
    }

    public String getMailno() {
        return mailno;
    }

    public void setMailno(String mailno) {
        this.mailno = mailno;
    }

    public String getMailType() {
        return mailType;
    }

    public void setMailType(String mailType) {
        this.mailType = mailType;
    }

    public void setOrderformcode(String orderformcode) {
        this.orderformcode = orderformcode;
    }

    public void setOrderformstatus(String orderformstatus) {
        this.orderformstatus = orderformstatus;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public void setAssessstatus(String assessstatus) {
        this.assessstatus = assessstatus;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public void setAddrtel(String addrtel) {
        this.addrtel = addrtel;
    }

    public void setOrderformtime(String orderformtime) {
        this.orderformtime = orderformtime;
    }

    public void setInvoicetype(String invoicetype) {
        this.invoicetype = invoicetype;
    }

    public void setPayprice(String payprice) {
        this.payprice = payprice;
    }

    public void setAddrname(String addrname) {
        this.addrname = addrname;
    }

    public void setAddrdetail(String addrdetail) {
        this.addrdetail = addrdetail;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }

    public void setInvoicedetail(String invoicedetail) {
        this.invoicedetail = invoicedetail;
    }

    public void setCommodityinfo(List<CommodityinfoEntity> commodityinfo) {
        this.commodityinfo = commodityinfo;
    }

    public String getOrderformcode() {
        return orderformcode;
    }

    public String getOrderformstatus() {
        return orderformstatus;
    }

    public String getPayment() {
        return payment;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public String getAssessstatus() {
        return assessstatus;
    }

    public String getFare() {
        return fare;
    }

    public String getAddrtel() {
        return addrtel;
    }

    public String getOrderformtime() {
        return orderformtime;
    }

    public String getInvoicetype() {
        return invoicetype;
    }

    public String getPayprice() {
        return payprice;
    }

    public String getTotalnum() {
        return totalnum;
    }

    public String getAddrname() {
        return addrname;
    }

    public String getAddrdetail() {
        return addrdetail;
    }

    public String getSendtime() {
        return sendtime;
    }

    public String getInvoicedetail() {
        return invoicedetail;
    }

    public List<CommodityinfoEntity> getCommodityinfo() {
        return commodityinfo;
    }

    /**
     * A route stop holding a time, an address and a remark as strings.
     */
    public static class RouteInfoEntity {
        private String optionTime;

        private String address;

        private String remark;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getOptionTime() {
            return optionTime;
        }

        public void setOptionTime(String optionTime) {
            this.optionTime = optionTime;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * A purchased item that can be parcelled by itself or as part of the outer list. Its Parcel
     * form carries six fields. goodId and etitle are not written, so a copy rebuilt from a Parcel
     * has them null.
     */
    public static class CommodityinfoEntity implements Parcelable {
        private String goodId;

        private String commodityid;

        private String imgurl;

        private String title;

        /**
         * Quantity and both prices stay as text, so parse them before arithmetic. Nothing checks
         * that totalprice equals num times singleprice.
         */
        private String num;

        private String etitle;

        private String singleprice;

        private String totalprice;

        public String getEtitle() {
            return etitle;
        }

        public void setEtitle(String etitle) {
            this.etitle = etitle;
        }

        public String getGoodId() {
            return goodId;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public void setCommodityid(String commodityid) {
            this.commodityid = commodityid;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setSingleprice(String singleprice) {
            this.singleprice = singleprice;
        }

        public void setTotalprice(String totalprice) {
            this.totalprice = totalprice;
        }

        public String getCommodityid() {
            return commodityid;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getTitle() {
            return title;
        }

        public String getNum() {
            return num;
        }

        public String getSingleprice() {
            return singleprice;
        }

        public String getTotalprice() {
            return totalprice;
        }

        @Override
        public int describeContents() {
            // Zero declares that the parcelled form contains no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order of these writes is the contract with the Parcel constructor below. A new
            // field must be added at the same position in both.
            dest.writeString(this.commodityid);
            dest.writeString(this.imgurl);
            dest.writeString(this.title);
            dest.writeString(this.num);
            dest.writeString(this.singleprice);
            dest.writeString(this.totalprice);
        }

        /**
         * Needed alongside the Parcel constructor so ordinary code can still create an empty item
         * and fill it through setters.
         */
        public CommodityinfoEntity() {
        }

        /**
         * Reads the six strings back in the exact order writeToParcel wrote them. A mismatch would
         * put, for example, the image link into title.
         */
        protected CommodityinfoEntity(Parcel in) {
            this.commodityid = in.readString();
            this.imgurl = in.readString();
            this.title = in.readString();
            this.num = in.readString();
            this.singleprice = in.readString();
            this.totalprice = in.readString();
        }

        /**
         * Android looks up this public static field by the name CREATOR to rebuild items,
         * including inside createTypedArrayList.
         */
        public static final Parcelable.Creator<CommodityinfoEntity> CREATOR = new Parcelable.Creator<CommodityinfoEntity>() {
            @Override
            public CommodityinfoEntity createFromParcel(Parcel source) {
                return new CommodityinfoEntity(source);
            }

            @Override
            public CommodityinfoEntity[] newArray(int size) {
                // Returns an array of the requested size whose slots are all null.
                return new CommodityinfoEntity[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes sixteen strings and then the item list. A null string is written as a null marker
        // and reads back as null.
        dest.writeString(this.mailType);
        dest.writeString(this.mailno);
        dest.writeString(this.orderformcode);
        dest.writeString(this.orderformstatus);
        dest.writeString(this.payment);
        dest.writeString(this.totalprice);
        dest.writeString(this.assessstatus);
        dest.writeString(this.fare);
        dest.writeString(this.addrtel);
        dest.writeString(this.orderformtime);
        dest.writeString(this.invoicetype);
        dest.writeString(this.payprice);
        dest.writeString(this.addrname);
        dest.writeString(this.addrdetail);
        dest.writeString(this.sendtime);
        dest.writeString(this.invoicedetail);
        // Writes the list size and then each item through its own writeToParcel. A null list is
        // written as a marker that reads back as null, not as an empty list.
        dest.writeTypedList(this.commodityinfo);
    }

    /**
     * Kept so the object can still be created empty and filled by setters now that the Parcel
     * constructor exists.
     */
    public OrderFormDetailMode() {
    }

    /**
     * Mirrors writeToParcel read for read. The list must be read last because it was written last.
     */
    protected OrderFormDetailMode(Parcel in) {
        this.mailType = in.readString();
        this.mailno = in.readString();
        this.orderformcode = in.readString();
        this.orderformstatus = in.readString();
        this.payment = in.readString();
        this.totalprice = in.readString();
        this.assessstatus = in.readString();
        this.fare = in.readString();
        this.addrtel = in.readString();
        this.orderformtime = in.readString();
        this.invoicetype = in.readString();
        this.payprice = in.readString();
        this.addrname = in.readString();
        this.addrdetail = in.readString();
        this.sendtime = in.readString();
        this.invoicedetail = in.readString();
        // Rebuilds the list with the item CREATOR, so each element passes through
        // CommodityinfoEntity's Parcel constructor.
        this.commodityinfo = in.createTypedArrayList(CommodityinfoEntity.CREATOR);
    }

    /**
     * Android finds this field by name when unparcelling, for example from an Intent extra.
     * Without it the class cannot be read back.
     */
    public static final Parcelable.Creator<OrderFormDetailMode> CREATOR = new Parcelable.Creator<OrderFormDetailMode>() {
        @Override
        public OrderFormDetailMode createFromParcel(Parcel source) {
            return new OrderFormDetailMode(source);
        }

        @Override
        public OrderFormDetailMode[] newArray(int size) {
            return new OrderFormDetailMode[size];
        }
    };
}
