/*
 * Reply with the manor news list. Each item is Parcelable, so a whole item can be written to a
 * Parcel and rebuilt from it.
 */
package com.daldavia.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 庄园新闻列表 (manornewslist)
 */
public class NewsListMode extends EntityBO {

    /**
     * Null when the reply has no list; the getter returns the field itself.
     */
    private List<ManornewsinfoEntity> manornewsinfo;

    public List<ManornewsinfoEntity> getManornewsinfo() {
        return manornewsinfo;
    }

    /**
     * One news item; type "1" is shown as a big card. weburl is the page of the full text.
     */
    public static class ManornewsinfoEntity implements Parcelable {
        private String manornewsid;
        private String type;
        private String imgurl;
        private String time;
        private String title;
        private String content;
        private String weburl;

        public String getManornewsid() {
            return manornewsid;
        }

        public String getType() {
            return type;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getWeburl() {
            return weburl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Seven strings go out in a fixed order: id, type, image, time, title, content,
            // weburl. The Parcel constructor reads them back in the same order, so adding a field
            // means changing both.
            dest.writeString(this.manornewsid);
            dest.writeString(this.type);
            dest.writeString(this.imgurl);
            dest.writeString(this.time);
            dest.writeString(this.title);
            dest.writeString(this.content);
            dest.writeString(this.weburl);
        }

        /**
         * The public empty constructor sits beside the protected Parcel one, so other code can
         * create an item without a Parcel.
         */
        public ManornewsinfoEntity() {
        }

        protected ManornewsinfoEntity(Parcel in) {
            this.manornewsid = in.readString();
            this.type = in.readString();
            this.imgurl = in.readString();
            this.time = in.readString();
            this.title = in.readString();
            this.content = in.readString();
            this.weburl = in.readString();
        }

        /**
         * Android calls createFromParcel to rebuild an item and newArray to make arrays of items.
         */
        public static final Parcelable.Creator<ManornewsinfoEntity> CREATOR = new Parcelable.Creator<ManornewsinfoEntity>() {
            @Override
            public ManornewsinfoEntity createFromParcel(Parcel source) {
                return new ManornewsinfoEntity(source);
            }

            @Override
            public ManornewsinfoEntity[] newArray(int size) {
                return new ManornewsinfoEntity[size];
            }
        };
    }
}
