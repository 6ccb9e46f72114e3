/*
 * Holds an address contact name, address detail, phone and address id together with total price,
 * fare and total item count, all as unparsed strings. It is Parcelable: it writes the seven
 * strings in a fixed sequence, and the Parcel constructor reads them back in that same sequence.
 */
package com.daldavia.response;

import android.os.Parcel;
import android.os.Parcelable;

public class orderformtosure extends EntityBO implements Parcelable {


    private String addrname;
    /**
     * Price, fare and count are plain strings, and no code here relates totalprice to fare or
     * totalnum.
     */
    private String totalprice;
    private String addrdetail;
    private String fare;
    private String addrtel;
    private String addrid;
    private String totalnum;

    public void setAddrname(String addrname) {
        this.addrname = addrname;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public void setAddrdetail(String addrdetail) {
        this.addrdetail = addrdetail;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public void setAddrtel(String addrtel) {
        this.addrtel = addrtel;
    }

    public void setAddrid(String addrid) {
        this.addrid = addrid;
    }

    public void setTotalnum(String totalnum) {
        this.totalnum = totalnum;
    }
    public String getAddrname() {
        return addrname;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public String getAddrdetail() {
        return addrdetail;
    }

    public String getFare() {
        return fare;
    }

    public String getAddrtel() {
        return addrtel;
    }

    public String getAddrid() {
        return addrid;
    }

    public String getTotalnum() {
        return totalnum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seven writes in field order, which the constructor reads in exactly the same order. A
        // new field must go at the same position in both places; for example, a string added after
        // totalnum must be written last here and read last there.
        dest.writeString(this.addrname);
        dest.writeString(this.totalprice);
        dest.writeString(this.addrdetail);
        dest.writeString(this.fare);
        dest.writeString(this.addrtel);
        dest.writeString(this.addrid);
        dest.writeString(this.totalnum);
    }

    public orderformtosure() {
    }

    /**
     * Each readString returns the next string written, so the first read yields addrname and the
     * seventh yields totalnum. A null written by writeString comes back as null.
     */
    protected orderformtosure(Parcel in) {
        this.addrname = in.readString();
        this.totalprice = in.readString();
        this.addrdetail = in.readString();
        this.fare = in.readString();
        this.addrtel = in.readString();
        this.addrid = in.readString();
        this.totalnum = in.readString();
    }

    /**
     * The Android framework looks up this static CREATOR by name; newArray only allocates null
     * slots.
     */
    public static final Parcelable.Creator<orderformtosure> CREATOR = new Parcelable.Creator<orderformtosure>() {
        @Override
        public orderformtosure createFromParcel(Parcel source) {
            return new orderformtosure(source);
        }

        @Override
        public orderformtosure[] newArray(int size) {
            return new orderformtosure[size];
        }
    };
}
