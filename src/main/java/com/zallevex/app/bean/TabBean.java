/*
 * Carries one tab's title and URL through a Parcel, so it can travel in an Intent or Bundle.
 * writeToParcel and the Parcel constructor must handle the two strings in the same order.
 */
package com.zallevex.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One tab of MyTabActivity: its title and the H5 page it shows.
 */
public class TabBean implements Parcelable {

    public String title;
    public String tabUrl;

    public TabBean(String title, String tabUrl) {
        this.title = title;
        this.tabUrl = tabUrl;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The title must be written first, because the Parcel constructor reads the title before
        // the URL.
        dest.writeString(this.title);
        dest.writeString(this.tabUrl);
    }

    protected TabBean(Parcel in) {
        this.title = in.readString();
        this.tabUrl = in.readString();
    }

    public static final Parcelable.Creator<TabBean> CREATOR = new Parcelable.Creator<TabBean>() {
        @Override
        public TabBean createFromParcel(Parcel source) {
            // The framework calls this to rebuild a TabBean, through the protected Parcel
            // constructor.
            return new TabBean(source);
        }

        @Override
        public TabBean[] newArray(int size) {
            return new TabBean[size];
        }
    };
}
