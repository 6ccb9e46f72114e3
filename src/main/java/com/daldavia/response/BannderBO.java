/*
 * One picture with a click type that can be sent through a Parcel; only url and type are written
 * and read back, in that order.
 */
package com.daldavia.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 轮播图与图片预览的一张图: 图片地址 url 与点击类型 type. Every caller passes 0 as id, which
 * nothing reads, so it is not kept.
 */
public class BannderBO implements Parcelable {

    /**
     * Public and mutable, so callers read or change url and type directly, without getters.
     */
    public String url;
    public String type;

    public BannderBO(int id, String url, String type) {
        this.url = url;
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.type);
    }

    /**
     * Reads url before type, matching the order of writeToParcel.
     */
    protected BannderBO(Parcel in) {
        this.url = in.readString();
        this.type = in.readString();
    }

    public static final Parcelable.Creator<BannderBO> CREATOR = new Parcelable.Creator<BannderBO>() {
        @Override
        public BannderBO createFromParcel(Parcel source) {
            return new BannderBO(source);
        }

        @Override
        public BannderBO[] newArray(int size) {
            return new BannderBO[size];
        }
    };
}
