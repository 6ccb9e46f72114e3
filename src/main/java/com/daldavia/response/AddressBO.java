/*
 * Carries the address list reply, and each address is Parcelable, so it can be written to a Parcel
 * and rebuilt from it.
 */
package com.daldavia.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 收货地址列表
 */
public class AddressBO extends EntityBO {

    /**
     * Null when the reply has no list; the getter returns the field itself, not a copy.
     */
    private List<AddrlistinfoEntity> addrlistinfo;

    public List<AddrlistinfoEntity> getAddrlistinfo() {
        return addrlistinfo;
    }

    /**
     * One address. selected is a client flag of the list screen, not sent by the server.
     */
    public static class AddrlistinfoEntity implements Parcelable {
        private String addrid;
        private String type;
        private String addr;
        private String name;
        private String tel;
        private boolean selected;

        public String getAddrid() {
            return addrid;
        }

        public String getType() {
            return type;
        }

        public String getAddr() {
            return addr;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the five strings and then the flag; the Parcel constructor must read them in
            // exactly this order, or the values shift into the wrong fields.
            dest.writeString(this.addrid);
            dest.writeString(this.type);
            dest.writeString(this.addr);
            dest.writeString(this.name);
            dest.writeString(this.tel);
            // The boolean goes out as one byte, 1 for true and 0 for false.
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        }

        public AddrlistinfoEntity() {
        }

        protected AddrlistinfoEntity(Parcel in) {
            this.addrid = in.readString();
            this.type = in.readString();
            this.addr = in.readString();
            this.name = in.readString();
            this.tel = in.readString();
            // Any non-zero byte reads back as true.
            this.selected = in.readByte() != 0;
        }

        /**
         * Android uses CREATOR to rebuild an address from a Parcel and to make typed arrays when
         * it reads lists of addresses.
         */
        public static final Parcelable.Creator<AddrlistinfoEntity> CREATOR = new Parcelable.Creator<AddrlistinfoEntity>() {
            @Override
            public AddrlistinfoEntity createFromParcel(Parcel source) {
                return new AddrlistinfoEntity(source);
            }

            @Override
            public AddrlistinfoEntity[] newArray(int size) {
                return new AddrlistinfoEntity[size];
            }
        };
    }
}
