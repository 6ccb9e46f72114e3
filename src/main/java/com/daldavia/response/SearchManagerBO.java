/*
 * Carries a search result as a list of entries, each holding six strings: an id, an icon URL, a
 * name, a phone number, a creation time and a department. The class adds the list to what EntityBO
 * holds, and its getter creates the list on demand. Entries implement Parcelable. writeToParcel
 * writes the six strings, and CREATOR rebuilds an entry through the protected Parcel constructor,
 * which reads them in the same order.
 */
package com.daldavia.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SearchManagerBO extends EntityBO{

    private List<SeniormanagerinfoEntity> seniormanagerinfo;

    /**
     * Stores the given reference without copying. A null here is swapped for an empty list on the
     * next getSeniormanagerinfo call.
     */
    public void setSeniormanagerinfo(List<SeniormanagerinfoEntity> seniormanagerinfo) {
        this.seniormanagerinfo = seniormanagerinfo;
    }

    /**
     * Never returns null: a missing list is replaced by a new empty ArrayList kept in the field,
     * so additions made through the returned list persist.
     */
    public List<SeniormanagerinfoEntity> getSeniormanagerinfo() {
        if (seniormanagerinfo == null) {
            seniormanagerinfo = new ArrayList<SeniormanagerinfoEntity>();
        }
        return seniormanagerinfo;
    }

    public static class SeniormanagerinfoEntity implements Parcelable {
        private String seniormanagerid;
        private String iconurl;
        private String name;
        private String tel;
        private String createtime;
        private String department;

        public void setSeniormanagerid(String seniormanagerid) {
            this.seniormanagerid = seniormanagerid;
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

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getSeniormanagerid() {
            return seniormanagerid;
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

        public String getDepartment() {
            return department;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.seniormanagerid);
            dest.writeString(this.iconurl);
            dest.writeString(this.name);
            dest.writeString(this.tel);
            dest.writeString(this.createtime);
            dest.writeString(this.department);
        }

        public SeniormanagerinfoEntity() {
        }

        /**
         * Reads in the exact order writeToParcel writes, so adding a field means inserting it at
         * the same position in both methods. Null strings written by writeString come back as
         * null.
         */
        protected SeniormanagerinfoEntity(Parcel in) {
            this.seniormanagerid = in.readString();
            this.iconurl = in.readString();
            this.name = in.readString();
            this.tel = in.readString();
            this.createtime = in.readString();
            this.department = in.readString();
        }

        public static final Parcelable.Creator<SeniormanagerinfoEntity> CREATOR = new Parcelable.Creator<SeniormanagerinfoEntity>() {
            @Override
            public SeniormanagerinfoEntity createFromParcel(Parcel source) {
                return new SeniormanagerinfoEntity(source);
            }

            @Override
            public SeniormanagerinfoEntity[] newArray(int size) {
                return new SeniormanagerinfoEntity[size];
            }
        };
    }
}
