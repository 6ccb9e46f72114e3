/*
 * Wraps a list of manager records (id, icon URL, name, age, sign text and code, all strings) and
 * makes the wrapper Parcelable so it can travel in an Intent or Bundle. writeToParcel writes the
 * whole list with Parcel.writeList, and the Parcel constructor reads it back into a fresh
 * ArrayList. writeList falls back to Java serialization for each element, which is why
 * ManagerinfoEntity implements Serializable. Only the list is parcelled, so any state inherited
 * from EntityBO is not carried across.
 */
package com.daldavia.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class managerinfoBO extends EntityBO implements Parcelable {

    private List<ManagerinfoEntity> managerinfo;

    public void setManagerinfo(List<ManagerinfoEntity> managerinfo) {
        this.managerinfo = managerinfo;
    }

    public List<ManagerinfoEntity> getManagerinfo() {
        return managerinfo;
    }

    /**
     * Serializable rather than Parcelable because each entry is written by Java serialization
     * inside the list, so every field must stay serializable, as Strings are.
     */
    public static class ManagerinfoEntity implements Serializable {
        private String managerid;
        private String managericonurl;
        private String managername;
        private String managerage;
        private String managersign;
        private String managercode;

        public void setManagerid(String managerid) {
            this.managerid = managerid;
        }

        public void setManagericonurl(String managericonurl) {
            this.managericonurl = managericonurl;
        }

        public void setManagername(String managername) {
            this.managername = managername;
        }

        public void setManagerage(String managerage) {
            this.managerage = managerage;
        }

        public void setManagersign(String managersign) {
            this.managersign = managersign;
        }

        public void setManagercode(String managercode) {
            this.managercode = managercode;
        }

        public String getManagerid() {
            return managerid;
        }

        public String getManagericonurl() {
            return managericonurl;
        }

        public String getManagername() {
            return managername;
        }

        public String getManagerage() {
            return managerage;
        }

        public String getManagersign() {
            return managersign;
        }

        public String getManagercode() {
            return managercode;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker rather than as an empty list.
        dest.writeList(this.managerinfo);
    }

    public managerinfoBO() {
    }

    protected managerinfoBO(Parcel in) {
        this.managerinfo = new ArrayList<ManagerinfoEntity>();
        // The class loader lets the serialized entries resolve their class. A null list that was
        // written out comes back as this empty ArrayList, because readList adds nothing for a null
        // marker.
        in.readList(this.managerinfo, ManagerinfoEntity.class.getClassLoader());
    }

    /**
     * The Android framework looks up this static CREATOR by name to rebuild instances; newArray
     * only allocates null slots.
     */
    public static final Parcelable.Creator<managerinfoBO> CREATOR = new Parcelable.Creator<managerinfoBO>() {
        @Override
        public managerinfoBO createFromParcel(Parcel source) {
            return new managerinfoBO(source);
        }

        @Override
        public managerinfoBO[] newArray(int size) {
            return new managerinfoBO[size];
        }
    };
}
