/*
 * Carries a search result as a list of entries, each made of six strings: an id, an icon URL, a
 * name, a phone number, a creation time and an area. The outer class extends EntityBO, adds only
 * the list, and its getter creates the list on demand. Each entry implements Parcelable so it can
 * be put into an Intent or Bundle. writeToParcel writes the six strings, and CREATOR rebuilds an
 * entry through the protected Parcel constructor, which reads them back in the same order.
 */
package com.daldavia.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SearchDistriBO extends EntityBO{


    private List<ServiceproviderinfoEntity> serviceproviderinfo;

    /**
     * Keeps the reference it is given, so later changes to the caller's list show here. A null is
     * allowed and is replaced by an empty list on the next getServiceproviderinfo call.
     */
    public void setServiceproviderinfo(List<ServiceproviderinfoEntity> serviceproviderinfo) {
        this.serviceproviderinfo = serviceproviderinfo;
    }

    /**
     * Never returns null: when no list was set, an empty ArrayList is created and stored in the
     * field, so items added to the returned list stay in this object.
     */
    public List<ServiceproviderinfoEntity> getServiceproviderinfo() {
        if (serviceproviderinfo == null) {
            serviceproviderinfo = new ArrayList<ServiceproviderinfoEntity>();
        }
        return serviceproviderinfo;
    }

    public static class ServiceproviderinfoEntity implements Parcelable {
        private String serviceproviderid;
        private String iconurl;
        private String name;
        private String tel;
        private String createtime;
        private String area;

        public void setServiceproviderid(String serviceproviderid) {
            this.serviceproviderid = serviceproviderid;
        }

        public void setIconurl(String iconurl) {
            this.iconurl = iconurl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getServiceproviderid() {
            return serviceproviderid;
        }

        public String getIconurl() {
            return iconurl;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getArea() {
            return area;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order is the Parcel format. The Parcel constructor must read the same six
         * strings in the same order, or values shift into the wrong fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.serviceproviderid);
            dest.writeString(this.iconurl);
            dest.writeString(this.name);
            dest.writeString(this.tel);
            dest.writeString(this.createtime);
            dest.writeString(this.area);
        }

        public ServiceproviderinfoEntity() {
        }

        protected ServiceproviderinfoEntity(Parcel in) {
            this.serviceproviderid = in.readString();
            this.iconurl = in.readString();
            this.name = in.readString();
            this.tel = in.readString();
            this.createtime = in.readString();
            this.area = in.readString();
        }

        public static final Parcelable.Creator<ServiceproviderinfoEntity> CREATOR = new Parcelable.Creator<ServiceproviderinfoEntity>() {
            @Override
            public ServiceproviderinfoEntity createFromParcel(Parcel source) {
                return new ServiceproviderinfoEntity(source);
            }

            @Override
            public ServiceproviderinfoEntity[] newArray(int size) {
                return new ServiceproviderinfoEntity[size];
            }
        };
    }
}
