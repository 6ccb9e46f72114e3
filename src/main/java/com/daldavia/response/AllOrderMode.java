/*
 * Holds a list of orders, each with its own nested list of commodity lines, as a plain bean
 * extending EntityBO. Nothing here parses or checks values, so every amount, count and status
 * stays exactly the string it was set to. Both the outer list and each order's commodity list are
 * stored by reference, so changes made through a list returned by a getter show up in this object.
 */
package com.daldavia.response;

public class AllOrderMode extends EntityBO {

    /**
     * Null until setOrderforminfo is called; the getter returns whatever was set, including null.
     */
    private java.util.List<OrderforminfoEntity> orderforminfo;

    public void setOrderforminfo(java.util.List<OrderforminfoEntity> orderforminfo) {
        this.orderforminfo = orderforminfo;
    }

    public java.util.List<OrderforminfoEntity> getOrderforminfo() {
        return orderforminfo;
    }

    /**
     * One order: identifier, code, status, payment amount, review status, item count and type, all
     * kept as unparsed strings, plus its commodity lines.
     */
    public static class OrderforminfoEntity {
        private String orderformid;
        private String orderformcode;
        private String orderformstatus;
        private String payprice;
        private String assessstatus;
        private String totalnum;
        /**
         * Has a getter but no setter in this class, so getOrderformtype returns null unless the
         * field is filled without a setter.
         */
        private String orderformtype;
        private java.util.List<CommodityinfoEntity> commodityinfo;

        public void setOrderformid(String orderformid) {
            this.orderformid = orderformid;
        }

        public void setOrderformcode(String orderformcode) {
            this.orderformcode = orderformcode;
        }

        public void setOrderformstatus(String orderformstatus) {
            this.orderformstatus = orderformstatus;
        }

        public void setPayprice(String payprice) {
            this.payprice = payprice;
        }

        public void setAssessstatus(String assessstatus) {
            this.assessstatus = assessstatus;
        }

        public void setTotalnum(String totalnum) {
            this.totalnum = totalnum;
        }

        public void setCommodityinfo(java.util.List<CommodityinfoEntity> commodityinfo) {
            this.commodityinfo = commodityinfo;
        }

        public String getOrderformid() {
            return orderformid;
        }

        public String getOrderformcode() {
            return orderformcode;
        }

        public String getOrderformstatus() {
            return orderformstatus;
        }

        public String getOrderformtype() {
            return orderformtype;
        }

        public String getPayprice() {
            return payprice;
        }

        public String getAssessstatus() {
            return assessstatus;
        }

        public String getTotalnum() {
            return totalnum;
        }

        public java.util.List<CommodityinfoEntity> getCommodityinfo() {
            return commodityinfo;
        }

        /**
         * One commodity line within an order. Quantity, unit price and line total are separate
         * strings, and no method checks that the total equals quantity times unit price.
         */
        public static class CommodityinfoEntity {
            private String commodityid;
            private String imgurl;
            private String title;
            private String num;
            private String singleprice;
            private String totalprice;
            /**
             * Like orderformtype above, goodId has only a getter and no setter here.
             */
            private String goodId;

            public void setCommodityid(String commodityid) {
                this.commodityid = commodityid;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setSingleprice(String singleprice) {
                this.singleprice = singleprice;
            }

            public void setTotalprice(String totalprice) {
                this.totalprice = totalprice;
            }

            public String getCommodityid() {
                return commodityid;
            }

            public String getImgurl() {
                return imgurl;
            }

            public String getTitle() {
                return title;
            }

            public String getNum() {
                return num;
            }

            public String getSingleprice() {
                return singleprice;
            }

            public String getGoodId() {
                return goodId;
            }

            public String getTotalprice() {
                return totalprice;
            }
        }
    }
}
