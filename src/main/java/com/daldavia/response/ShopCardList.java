/*
 * Holds a list of cart entries, and unlike its neighbours makes the outer object Parcelable too.
 * The outer writeToParcel sends only the list, as a typed list, and the Parcel constructor
 * rebuilds it with ShopcartinfoEntity.CREATOR, so the outer and inner formats nest. Each entry
 * holds nine strings: an id, an item id, an image URL, two names, a unit price, a quantity, a
 * total price and integral. It also has a public isChecked flag that travels through the Parcel as
 * well.
 */
package com.daldavia.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShopCardList extends EntityBO implements Parcelable {

    private List<ShopcartinfoEntity> shopcartinfo;

    public void setShopcartinfo(List<ShopcartinfoEntity> shopcartinfo) {
        this.shopcartinfo = shopcartinfo;
    }

    public List<ShopcartinfoEntity> getShopcartinfo() {
        return shopcartinfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the list goes into the Parcel. Nothing inherited from EntityBO is written here, so
        // inherited state is not part of this Parcel format.
        dest.writeTypedList(this.shopcartinfo);
    }

    public ShopCardList() {
    }

    protected ShopCardList(Parcel in) {
        // createTypedArrayList returns a new ArrayList, or null when a null list was written, so a
        // null shopcartinfo round-trips as null.
        this.shopcartinfo = in.createTypedArrayList(ShopcartinfoEntity.CREATOR);
    }

    public static final Creator<ShopCardList> CREATOR = new Creator<ShopCardList>() {
        @Override
        public ShopCardList createFromParcel(Parcel source) {
            return new ShopCardList(source);
        }

        @Override
        public ShopCardList[] newArray(int size) {
            return new ShopCardList[size];
        }
    };

    public static class ShopcartinfoEntity implements Parcelable {

        private String shopcartid;
        private String comid;
        private String imgurl;
        private String namech;
        private String nameen;
        /**
         * Nothing in this class derives totalprice from singleprice and num; each is stored
         * exactly as set.
         */
        private String singleprice;
        private String num;
        private String totalprice;
        private String integral;
        /**
         * Public mutable field read and written directly, with no getter or setter. It starts
         * false for an entry made with the no-argument constructor.
         */
        public boolean isChecked =false;

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public void setShopcartid(String shopcartid) {
            this.shopcartid = shopcartid;
        }

        public void setComid(String comid) {
            this.comid = comid;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public void setNamech(String namech) {
            this.namech = namech;
        }

        public void setNameen(String nameen) {
            this.nameen = nameen;
        }

        public void setSingleprice(String singleprice) {
            this.singleprice = singleprice;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setTotalprice(String totalprice) {
            this.totalprice = totalprice;
        }

        public String getShopcartid() {
            return shopcartid;
        }

        public String getComid() {
            return comid;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getNamech() {
            return namech;
        }

        public String getNameen() {
            return nameen;
        }

        public String getSingleprice() {
            return singleprice;
        }

        public String getNum() {
            return num;
        }

        public String getTotalprice() {
            return totalprice;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nine strings and then isChecked as 1 or 0. The Parcel constructor reads them
         * back in exactly this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.shopcartid);
            dest.writeString(this.comid);
            dest.writeString(this.imgurl);
            dest.writeString(this.namech);
            dest.writeString(this.nameen);
            dest.writeString(this.singleprice);
            dest.writeString(this.num);
            dest.writeString(this.totalprice);
            dest.writeString(this.integral);
            dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        }

        public ShopcartinfoEntity() {
        }

        protected ShopcartinfoEntity(Parcel in) {
            this.shopcartid = in.readString();
            this.comid = in.readString();
            this.imgurl = in.readString();
            this.namech = in.readString();
            this.nameen = in.readString();
            this.singleprice = in.readString();
            this.num = in.readString();
            this.totalprice = in.readString();
            this.integral = in.readString();
            // Any nonzero byte reads as true. This read must stay last because the flag is written
            // last.
            this.isChecked = in.readByte() != 0;
        }

        public static final Creator<ShopcartinfoEntity> CREATOR = new Creator<ShopcartinfoEntity>() {
            @Override
            public ShopcartinfoEntity createFromParcel(Parcel source) {
                return new ShopcartinfoEntity(source);
            }

            @Override
            public ShopcartinfoEntity[] newArray(int size) {
                return new ShopcartinfoEntity[size];
            }
        };
    }
}
