/*
 * Carries a search result as a list of member entries, each holding six strings: an id, an icon
 * URL, a name, a phone number, a creation time and a level. The outer class adds only the list to
 * EntityBO, with a plain getter and setter. Each entry implements Parcelable. It writes its six
 * strings in one fixed order and reads them back in that order through CREATOR and the protected
 * constructor.
 */
package com.daldavia.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SearchVipBO extends EntityBO{

    private List<MemberinfoEntity> memberinfo;

    public void setMemberinfo(List<MemberinfoEntity> memberinfo) {
        this.memberinfo = memberinfo;
    }

    /**
     * Returns the field unchanged, so callers get null when no list was set. Unlike SearchDistriBO
     * and SearchManagerBO, no empty list is created here.
     */
    public List<MemberinfoEntity> getMemberinfo() {
        return memberinfo;
    }

    public static class MemberinfoEntity implements Parcelable {
        private String memberid;
        private String iconurl;
        private String name;
        private String tel;
        private String createtime;
        private String level;

        public void setMemberid(String memberid) {
            this.memberid = memberid;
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

        public void setLevel(String level) {
            this.level = level;
        }

        public String getMemberid() {
            return memberid;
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

        public String getLevel() {
            return level;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Any field added must be written and read at the same position in this method and the
         * Parcel constructor. A mismatch shifts values between fields instead of raising an error.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.memberid);
            dest.writeString(this.iconurl);
            dest.writeString(this.name);
            dest.writeString(this.tel);
            dest.writeString(this.createtime);
            dest.writeString(this.level);
        }

        public MemberinfoEntity() {
        }

        protected MemberinfoEntity(Parcel in) {
            this.memberid = in.readString();
            this.iconurl = in.readString();
            this.name = in.readString();
            this.tel = in.readString();
            this.createtime = in.readString();
            this.level = in.readString();
        }

        /**
         * newArray only allocates an array of nulls of the requested size; createFromParcel does
         * the actual reading.
         */
        public static final Parcelable.Creator<MemberinfoEntity> CREATOR = new Parcelable.Creator<MemberinfoEntity>() {
            @Override
            public MemberinfoEntity createFromParcel(Parcel source) {
                return new MemberinfoEntity(source);
            }

            @Override
            public MemberinfoEntity[] newArray(int size) {
                return new MemberinfoEntity[size];
            }
        };
    }
}
