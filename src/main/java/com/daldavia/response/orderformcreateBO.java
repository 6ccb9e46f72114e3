/*
 * Holds the code, the id and the amount to pay of a newly created order as strings. It is
 * Parcelable so it can be passed between Android components: writeToParcel and the Parcel
 * constructor move the three strings in one fixed order.
 */
package com.daldavia.response;

import android.os.Parcel;
import android.os.Parcelable;

public class orderformcreateBO extends EntityBO implements Parcelable {

    private String orderformcode;
    private String orderformid;
    private String pricetopay;

    public void setOrderformcode(String orderformcode) {
        this.orderformcode = orderformcode;
    }

    public void setOrderformid(String orderformid) {
        this.orderformid = orderformid;
    }

    public void setPricetopay(String pricetopay) {
        this.pricetopay = pricetopay;
    }

    public String getOrderformcode() {
        return orderformcode;
    }

    public String getOrderformid() {
        return orderformid;
    }

    public String getPricetopay() {
        return pricetopay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the reads in the Parcel constructor: code, then id, then price. Parcel
        // strings carry no names, so reordering one side silently swaps values. A null string is
        // written and read back as null.
        dest.writeString(this.orderformcode);
        dest.writeString(this.orderformid);
        dest.writeString(this.pricetopay);
    }

    public orderformcreateBO() {
    }

    protected orderformcreateBO(Parcel in) {
        this.orderformcode = in.readString();
        this.orderformid = in.readString();
        this.pricetopay = in.readString();
    }

    /**
     * The Android framework looks up this static CREATOR by name; newArray only allocates null
     * slots.
     */
    public static final Parcelable.Creator<orderformcreateBO> CREATOR = new Parcelable.Creator<orderformcreateBO>() {
        @Override
        public orderformcreateBO createFromParcel(Parcel source) {
            return new orderformcreateBO(source);
        }

        @Override
        public orderformcreateBO[] newArray(int size) {
            return new orderformcreateBO[size];
        }
    };
}
