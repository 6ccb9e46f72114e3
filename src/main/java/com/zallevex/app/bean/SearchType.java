/*
 * Carries five strings and two Class references, and flattens them into a Parcel so an instance
 * can be passed between Android components. writeToParcel and the protected Parcel constructor
 * must handle the fields in the same order, and CREATOR uses that constructor to rebuild
 * instances.
 */
package com.zallevex.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchType implements Parcelable {
    public String getDetailApi() {
        return detailApi;
    }

    public void setDetailApi(String detailApi) {
        this.detailApi = detailApi;
    }

    private String detailApi;

    public String getPostMapkey() {
        return postMapkey;
    }

    public void setPostMapkey(String postMapkey) {
        this.postMapkey = postMapkey;
    }

    private String postMapkey;

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    private String api;

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    String hint;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;

    public Class<?> getaClass() {
        return aClass;
    }

    public void setaClass(Class<?> aClass) {
        this.aClass = aClass;
    }

    public Class<?> getModeClass() {
        return modeClass;
    }

    public void setModeClass(Class<?> modeClass) {
        this.modeClass = modeClass;
    }

    private Class<?> modeClass;
    private Class<?> aClass;

    public SearchType() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor reads back one for one;
        // adding or moving a field in one place without the other shifts every later value.
        dest.writeString(this.detailApi);
        dest.writeString(this.postMapkey);
        dest.writeString(this.api);
        dest.writeString(this.hint);
        dest.writeString(this.title);
        // Class implements Serializable, so both class references go through writeSerializable and
        // come back through readSerializable.
        dest.writeSerializable(this.modeClass);
        dest.writeSerializable(this.aClass);
    }

    protected SearchType(Parcel in) {
        this.detailApi = in.readString();
        this.postMapkey = in.readString();
        this.api = in.readString();
        this.hint = in.readString();
        this.title = in.readString();
        // readSerializable returns Object, so the value is cast back to Class; the order matches
        // writeToParcel, modeClass first and then aClass.
        this.modeClass = (Class<?>) in.readSerializable();
        this.aClass = (Class<?>) in.readSerializable();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<SearchType> CREATOR = new Parcelable.Creator<SearchType>() {
        @Override
        public SearchType createFromParcel(Parcel source) {
            return new SearchType(source);
        }

        @Override
        public SearchType[] newArray(int size) {
            return new SearchType[size];
        }
    };
}
