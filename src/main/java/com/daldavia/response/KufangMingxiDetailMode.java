/*
 * Combines three header strings (attn, companyname and remark) with a list of
 * StorehousedetailinfoEntity rows, each a flat set of ten strings. The class stores what its
 * setters receive and returns it unchanged, with no computation or validation.
 */
package com.daldavia.response;

import java.util.List;

/**
 * 库房明细详情
 */

public class KufangMingxiDetailMode extends EntityBO {
    private String attn;
    private String companyname;
    private String remark;
    /**
     * Null until set. The setter stores the given list reference itself, so the caller and this
     * object share the same list.
     */
    private List<StorehousedetailinfoEntity> storehousedetailinfo;

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAttn(String attn) {
        this.attn = attn;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public void setStorehousedetailinfo(List<StorehousedetailinfoEntity> storehousedetailinfo) {
        this.storehousedetailinfo = storehousedetailinfo;
    }

    public String getRemark() {
        return remark;
    }

    public String getAttn() {
        return attn;
    }

    public String getCompanyname() {
        return companyname;
    }

    public List<StorehousedetailinfoEntity> getStorehousedetailinfo() {
        return storehousedetailinfo;
    }

    /**
     * num, singleprice, totalprice and balancesnum are all strings. Nothing here derives
     * totalprice from num and singleprice or checks them against each other. A caller needing
     * arithmetic must parse each value, for example num 3 and singleprice 20 before expecting 60,
     * and cope with null, empty or non-numeric text.
     */
    public static class StorehousedetailinfoEntity {
        private String comname;
        private String comcode;
        /**
         * The date is kept as text with no format imposed, so sorting or comparing rows by date
         * needs parsing first.
         */
        private String date;
        private String reccode;
        private String bustype;
        private String num;
        private String singleprice;
        private String totalprice;
        private String format;
        private String balancesnum;

        public void setComname(String comname) {
            this.comname = comname;
        }

        public void setComcode(String comcode) {
            this.comcode = comcode;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setReccode(String reccode) {
            this.reccode = reccode;
        }

        public void setBustype(String bustype) {
            this.bustype = bustype;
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

        public void setFormat(String format) {
            this.format = format;
        }

        public void setBalancesnum(String balancesnum) {
            this.balancesnum = balancesnum;
        }

        public String getComname() {
            return comname;
        }

        public String getComcode() {
            return comcode;
        }

        public String getDate() {
            return date;
        }

        public String getReccode() {
            return reccode;
        }

        public String getBustype() {
            return bustype;
        }

        public String getNum() {
            return num;
        }

        public String getSingleprice() {
            return singleprice;
        }

        public String getTotalprice() {
            return totalprice;
        }

        public String getFormat() {
            return format;
        }

        public String getBalancesnum() {
            return balancesnum;
        }
    }
}
