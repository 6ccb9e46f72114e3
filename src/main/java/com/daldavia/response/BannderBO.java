package com.daldavia.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 轮播图与图片预览的一张图: 图片地址 url 与点击类型 type
 */
public class BannderBO implements Parcelable {

    public int id;
    public String url;
    public String type;

    public BannderBO(int id, String url, String type) {
        this.id = id;
        this.url = url;
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.url);
        dest.writeString(this.type);
    }

    protected BannderBO(Parcel in) {
        this.id = in.readInt();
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
