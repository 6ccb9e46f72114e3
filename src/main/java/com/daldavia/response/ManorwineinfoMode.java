/*
 * Groups four lists of ManorwineinfoEntity items plus a memPoint string. All four lists share one
 * element type, so the same entity code serves every list. Each entity implements Android's
 * Parcelable: writeToParcel and the Parcel constructor move its eight string fields in one fixed
 * order, and CREATOR is what the platform calls to rebuild them.
 */
package com.daldavia.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 庄园美酒信息接口
 */

public class ManorwineinfoMode extends EntityBO {
    /**
     * Each of the four lists is null until its setter runs, so callers should check before
     * iterating.
     */
    private List<ManorwineinfoEntity> allGoodListInfo;
    private List<ManorwineinfoEntity> foodGoodListInfo;
    /**
     * memPoint is held as text, so any arithmetic on it needs parsing first and a guard for null.
     */
    private String memPoint;
    private List<ManorwineinfoEntity> pointGoodListInfo;
    private List<ManorwineinfoEntity> manorwineListInfo;

    public List<ManorwineinfoEntity> getAllGoodListInfo() {
        return allGoodListInfo;
    }

    public void setAllGoodListInfo(List<ManorwineinfoEntity> allGoodListInfo) {
        this.allGoodListInfo = allGoodListInfo;
    }

    public List<ManorwineinfoEntity> getFoodGoodListInfo() {
        return foodGoodListInfo;
    }

    public void setFoodGoodListInfo(List<ManorwineinfoEntity> foodGoodListInfo) {
        this.foodGoodListInfo = foodGoodListInfo;
    }

    public String getMemPoint() {
        return memPoint;
    }

    public void setMemPoint(String memPoint) {
        this.memPoint = memPoint;
    }

    public List<ManorwineinfoEntity> getPointGoodListInfo() {
        return pointGoodListInfo;
    }

    public void setPointGoodListInfo(List<ManorwineinfoEntity> pointGoodListInfo) {
        this.pointGoodListInfo = pointGoodListInfo;
    }

    public List<ManorwineinfoEntity> getManorwineListInfo() {
        return manorwineListInfo;
    }

    public void setManorwineListInfo(List<ManorwineinfoEntity> manorwineListInfo) {
        this.manorwineListInfo = manorwineListInfo;
    }

    /**
     * Unlike StorehousecominfoEntity in KufangTypeBO, this entity's Parcel constructor is public,
     * so other code can call it directly. CREATOR is still the route Android itself uses.
     */
    public static class ManorwineinfoEntity implements Parcelable {
        private String manorwineid;
        private String imgurl;
        private String namech;
        private String nameen;
        private String slogan;
        /**
         * standardPrice and memberPrice are independent strings. Nothing checks that one is lower
         * or derives one from the other.
         */
        private String standardPrice;
        private String memberPrice;
        /**
         * goodKind is stored as given and never tested here. Which list an entity sits in is
         * decided by which setter received it, not by this value.
         */
        private String goodKind;

        /**
         * This must be declared explicitly, since declaring the Parcel constructor removes Java's
         * implicit no-argument constructor.
         */
        public ManorwineinfoEntity() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them: manorwineid, imgurl,
         * namech, nameen, slogan, standardPrice, memberPrice, goodKind. Swapping two lines in only
         * one of the methods would silently put, for instance, memberPrice into standardPrice.
         */
        public ManorwineinfoEntity(Parcel in) {
            manorwineid = in.readString();
            imgurl = in.readString();
            namech = in.readString();
            nameen = in.readString();
            slogan = in.readString();
            standardPrice = in.readString();
            memberPrice = in.readString();
            goodKind = in.readString();
        }

        public static final Creator<ManorwineinfoEntity> CREATOR = new Creator<ManorwineinfoEntity>() {
            @Override
            public ManorwineinfoEntity createFromParcel(Parcel in) {
                return new ManorwineinfoEntity(in);
            }

            @Override
            public ManorwineinfoEntity[] newArray(int size) {
                return new ManorwineinfoEntity[size];
            }
        };

        public String getGoodKind() {
            return goodKind;
        }

        public void setGoodKind(String goodKind) {
            this.goodKind = goodKind;
        }

        public String getMemberPrice() {
            return memberPrice;
        }

        public void setMemberPrice(String memberPrice) {
            this.memberPrice = memberPrice;
        }

        public String getStandardPrice() {
            return standardPrice;
        }

        public void setStandardPrice(String standardPrice) {
            this.standardPrice = standardPrice;
        }

        public void setManorwineid(String manorwineid) {
            this.manorwineid = manorwineid;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public void setNamech(String namech) {
            this.namech = namech;
        }

        public void setNameen(String nameen) {
            this.nameen = nameen;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public String getManorwineid() {
            return manorwineid;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getNamech() {
            return namech;
        }

        public String getNameen() {
            return nameen;
        }

        public String getSlogan() {
            return slogan;
        }

        @Override
        public int describeContents() {
            // Returns zero because no field is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(manorwineid);
            parcel.writeString(imgurl);
            parcel.writeString(namech);
            parcel.writeString(nameen);
            parcel.writeString(slogan);
            parcel.writeString(standardPrice);
            parcel.writeString(memberPrice);
            parcel.writeString(goodKind);
        }
    }
}
