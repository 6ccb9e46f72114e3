/*
 * Wraps a list of StorehousectrlinfoEntity rows on top of EntityBO. Each row holds five strings,
 * which this class only stores and returns.
 */
package com.daldavia.response;

import java.util.List;

/**
 * 库房明细
 */

public class KufangMingxiBO extends EntityBO {
    /**
     * Null until set. The setter keeps the caller's own list reference, so the caller and this
     * object share one list.
     */
    private List<StorehousectrlinfoEntity> storehousectrlinfo;

    public void setStorehousectrlinfo(List<StorehousectrlinfoEntity> storehousectrlinfo) {
        this.storehousectrlinfo = storehousectrlinfo;
    }

    public List<StorehousectrlinfoEntity> getStorehousectrlinfo() {
        return storehousectrlinfo;
    }

    /**
     * Although it has the same fields as the nested type in KufangDetailItemMode, it is a distinct
     * class. Converting between them means copying field by field.
     */
    public static class StorehousectrlinfoEntity {
        private String ctrlid;
        private String ctrlname;
        private String ctrltime;
        private String ctrlattn;
        /**
         * The money value is a string with no parsing here, so any total must parse each row and
         * guard against null or empty text.
         */
        private String ctrlmoney;

        public void setCtrlid(String ctrlid) {
            this.ctrlid = ctrlid;
        }

        public void setCtrlname(String ctrlname) {
            this.ctrlname = ctrlname;
        }

        public void setCtrltime(String ctrltime) {
            this.ctrltime = ctrltime;
        }

        public void setCtrlattn(String ctrlattn) {
            this.ctrlattn = ctrlattn;
        }

        public void setCtrlmoney(String ctrlmoney) {
            this.ctrlmoney = ctrlmoney;
        }

        public String getCtrlid() {
            return ctrlid;
        }

        public String getCtrlname() {
            return ctrlname;
        }

        public String getCtrltime() {
            return ctrltime;
        }

        public String getCtrlattn() {
            return ctrlattn;
        }

        public String getCtrlmoney() {
            return ctrlmoney;
        }
    }
}
