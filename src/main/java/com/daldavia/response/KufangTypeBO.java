/*
 * Holds a list of StorehousecominfoEntity items, each implementing Android's Parcelable so it can
 * be put into a Bundle or Intent and rebuilt later. writeToParcel writes the seven string fields
 * in a fixed order. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two must stay aligned.
 */
package com.daldavia.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 库房列表信息
 */

public class KufangTypeBO extends EntityBO {
    /**
     * The outer class does not implement Parcelable. Only individual entities, not this wrapper,
     * can be parcelled, and the list stays null until set.
     */
    private List<StorehousecominfoEntity> storehousecominfo;

    public void setStorehousecominfo(List<StorehousecominfoEntity> storehousecominfo) {
        this.storehousecominfo = storehousecominfo;
    }

    public List<StorehousecominfoEntity> getStorehousecominfo() {
        return storehousecominfo;
    }

    public static class StorehousecominfoEntity implements Parcelable {
        private String comid;
        private String comname;
        private String comyear;
        private String comcode;
        private String comoverage;
        private String comimgurl;
        private String comsales;

        public void setComid(String comid) {
            this.comid = comid;
        }

        public void setComname(String comname) {
            this.comname = comname;
        }

        public void setComyear(String comyear) {
            this.comyear = comyear;
        }

        public void setComcode(String comcode) {
            this.comcode = comcode;
        }

        public void setComoverage(String comoverage) {
            this.comoverage = comoverage;
        }

        public void setComimgurl(String comimgurl) {
            this.comimgurl = comimgurl;
        }

        public void setComsales(String comsales) {
            this.comsales = comsales;
        }

        public String getComid() {
            return comid;
        }

        public String getComname() {
            return comname;
        }

        public String getComyear() {
            return comyear;
        }

        public String getComcode() {
            return comcode;
        }

        public String getComoverage() {
            return comoverage;
        }

        public String getComimgurl() {
            return comimgurl;
        }

        public String getComsales() {
            return comsales;
        }

        /**
         * Android looks up this static field by name when unparcelling. newArray is used when a
         * typed array of entities is read back.
         */
        public static final Creator<StorehousecominfoEntity> CREATOR = new Creator<StorehousecominfoEntity>() {
            @Override
            public StorehousecominfoEntity createFromParcel(Parcel source) {
                return new StorehousecominfoEntity(source);
            }

            @Override
            public StorehousecominfoEntity[] newArray(int size) {
                return new StorehousecominfoEntity[size];
            }
        };

        @Override
        public int describeContents() {
            // Returning zero declares that no file descriptors are carried, which fits because
            // every field is a string.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is comid, comname, comyear, comcode, comoverage, comimgurl,
            // comsales. Adding or moving a field means changing this method and the Parcel
            // constructor at the same position, or values land in the wrong fields.
            dest.writeString(this.comid);
            dest.writeString(this.comname);
            dest.writeString(this.comyear);
            dest.writeString(this.comcode);
            dest.writeString(this.comoverage);
            dest.writeString(this.comimgurl);
            dest.writeString(this.comsales);
        }

        /**
         * This constructor must be declared explicitly because declaring the Parcel constructor
         * removes Java's implicit no-argument constructor.
         */
        public StorehousecominfoEntity() {
        }

        protected StorehousecominfoEntity(Parcel in) {
            this.comid = in.readString();
            this.comname = in.readString();
            this.comyear = in.readString();
            this.comcode = in.readString();
            this.comoverage = in.readString();
            this.comimgurl = in.readString();
            this.comsales = in.readString();
        }
    }
}
