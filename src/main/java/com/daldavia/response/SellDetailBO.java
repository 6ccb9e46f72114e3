/*
 * Holds two lists of sale records that share one record type, alongside whatever EntityBO carries.
 * Each record has counselor details, member details, a total price, a creation time and a nested
 * list of goods, all as strings. Records and goods implement Parcelable. A record writes its ten
 * strings and then its goods list with writeTypedList, and reading mirrors that order, with
 * GoodInfoEntity.CREATOR rebuilding each nested good. Neither type declares a no-argument
 * constructor, so the shown code creates them only from a Parcel.
 */
package com.daldavia.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SellDetailBO extends EntityBO{


    /**
     * Both list fields start null and their getters return them as they are, so callers must
     * handle null when a list was never set.
     */
    private List<SellDetailInfoEntity> counselorListInfo;

    private List<SellDetailInfoEntity> memBookListInfo;

    public List<SellDetailInfoEntity> getCounselorListInfo() {
        return counselorListInfo;
    }

    public void setCounselorListInfo(List<SellDetailInfoEntity> counselorListInfo) {
        this.counselorListInfo = counselorListInfo;
    }

    public List<SellDetailInfoEntity> getMemBookListInfo() {
        return memBookListInfo;
    }

    public void setMemBookListInfo(List<SellDetailInfoEntity> memBookListInfo) {
        this.memBookListInfo = memBookListInfo;
    }

    public static class SellDetailInfoEntity implements Parcelable{

        private String counselorId;
        private String counselorName;
        private String counselorHeadImgUrl;
        private String counselorTel;
        private String counselorSale;

        private String memberHeadImgUrl;

        private String memberName;
        private String memberTel;
        private String totalPrice;
        private String createTime;
        /**
         * Created eagerly because the Parcel constructor reads into this existing list with
         * readTypedList, which fills a list it is given instead of making one. The field
         * initializer runs before the constructor body, so the list is ready there.
         */
        private List<GoodInfoEntity> abpList=new ArrayList<>();


        protected SellDetailInfoEntity(Parcel in) {
            counselorId = in.readString();
            counselorName = in.readString();
            counselorHeadImgUrl = in.readString();
            counselorTel = in.readString();
            counselorSale = in.readString();
            memberHeadImgUrl = in.readString();
            memberName = in.readString();
            memberTel = in.readString();
            totalPrice = in.readString();
            createTime = in.readString();
            // Reads the count written by writeTypedList, then that many goods through
            // GoodInfoEntity.CREATOR, into abpList. It must stay the last read because the list is
            // the last value written.
            in.readTypedList(abpList, GoodInfoEntity.CREATOR);
        }

        public static final Creator<SellDetailInfoEntity> CREATOR = new Creator<SellDetailInfoEntity>() {
            @Override
            public SellDetailInfoEntity createFromParcel(Parcel in) {
                return new SellDetailInfoEntity(in);
            }

            @Override
            public SellDetailInfoEntity[] newArray(int size) {
                return new SellDetailInfoEntity[size];
            }
        };

        /**
         * The getters and setters below only copy references, with no checks or defaults, so unset
         * strings stay null.
         */
        public String getMemberHeadImgUrl() {
            return memberHeadImgUrl;
        }

        public void setMemberHeadImgUrl(String memberHeadImgUrl) {
            this.memberHeadImgUrl = memberHeadImgUrl;
        }

        public String getCounselorId() {
            return counselorId;
        }

        public void setCounselorId(String counselorId) {
            this.counselorId = counselorId;
        }

        public String getCounselorName() {
            return counselorName;
        }

        public void setCounselorName(String counselorName) {
            this.counselorName = counselorName;
        }

        public String getCounselorHeadImgUrl() {
            return counselorHeadImgUrl;
        }

        public void setCounselorHeadImgUrl(String counselorHeadImgUrl) {
            this.counselorHeadImgUrl = counselorHeadImgUrl;
        }

        public String getCounselorTel() {
            return counselorTel;
        }

        public void setCounselorTel(String counselorTel) {
            this.counselorTel = counselorTel;
        }

        public String getCounselorSale() {
            return counselorSale;
        }

        public void setCounselorSale(String counselorSale) {
            this.counselorSale = counselorSale;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getMemberTel() {
            return memberTel;
        }

        public void setMemberTel(String memberTel) {
            this.memberTel = memberTel;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public List<GoodInfoEntity> getAbpList() {
            return abpList;
        }

        /**
         * Replaces the list created at construction. After a null is set, getAbpList returns null.
         */
        public void setAbpList(List<GoodInfoEntity> abpList) {
            this.abpList = abpList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The parameter i is the flags value and is not used. The field order matches the Parcel
         * constructor exactly; inserting a field in only one of the two shifts every later value
         * into the wrong field.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(counselorId);
            parcel.writeString(counselorName);
            parcel.writeString(counselorHeadImgUrl);
            parcel.writeString(counselorTel);
            parcel.writeString(counselorSale);
            parcel.writeString(memberHeadImgUrl);
            parcel.writeString(memberName);
            parcel.writeString(memberTel);
            parcel.writeString(totalPrice);
            parcel.writeString(createTime);
            parcel.writeTypedList(abpList);
        }


        /**
         * A good's name, count and price are all kept as strings, so no number parsing or
         * arithmetic happens here. It is built only from a Parcel, in the order goodName, goodNum,
         * goodPrice.
         */
        public static class GoodInfoEntity implements Parcelable {

            private String goodName;
            private String goodNum;
            private String goodPrice;

            protected GoodInfoEntity(Parcel in) {
                goodName = in.readString();
                goodNum = in.readString();
                goodPrice = in.readString();
            }

            public static final Creator<GoodInfoEntity> CREATOR = new Creator<GoodInfoEntity>() {
                @Override
                public GoodInfoEntity createFromParcel(Parcel in) {
                    return new GoodInfoEntity(in);
                }

                @Override
                public GoodInfoEntity[] newArray(int size) {
                    return new GoodInfoEntity[size];
                }
            };

            public String getGoodName() {
                return goodName;
            }

            public void setGoodName(String goodName) {
                this.goodName = goodName;
            }

            public String getGoodNum() {
                return goodNum;
            }

            public void setGoodNum(String goodNum) {
                this.goodNum = goodNum;
            }

            public String getGoodPrice() {
                return goodPrice;
            }

            public void setGoodPrice(String goodPrice) {
                this.goodPrice = goodPrice;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(goodName);
                parcel.writeString(goodNum);
                parcel.writeString(goodPrice);
            }
        }


    }
}
