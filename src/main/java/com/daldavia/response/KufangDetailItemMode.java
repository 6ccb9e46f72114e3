/*
 * Wraps a list of StorehousectrlinfoEntity rows on top of EntityBO. Each row holds five strings,
 * which are stored and returned without parsing or checks.
 */
package com.daldavia.response;

import java.util.List;

/**
 * 库房详情子项
 */

public class KufangDetailItemMode extends EntityBO {
    /**
     * Null until the setter runs. The setter keeps the caller's list reference, not a copy, so
     * later changes to that list show through the getter.
     */
    private List<StorehousectrlinfoEntity> storehousectrlinfo;

    public void setStorehousectrlinfo(List<StorehousectrlinfoEntity> storehousectrlinfo) {
        this.storehousectrlinfo = storehousectrlinfo;
    }

    public List<StorehousectrlinfoEntity> getStorehousectrlinfo() {
        return storehousectrlinfo;
    }

    /**
     * This is a separate type from the identically shaped one in KufangMingxiBO. Java treats the
     * two as unrelated, so a list of one cannot be passed where the other is expected.
     */
    public static class StorehousectrlinfoEntity {
        private String ctrlid;
        private String ctrlname;
        private String ctrltime;
        private String ctrlattn;
        /**
         * ctrlmoney and ctrltime are raw text, so callers must parse them and handle null or
         * non-numeric values.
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
