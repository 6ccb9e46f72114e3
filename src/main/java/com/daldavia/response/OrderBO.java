/*
 * Carries an order list response: a result code, a name string and a list of order records. Each
 * nested record keeps every order attribute as a raw string, including counts, dates and yes/no
 * flags. Callers must parse these values and handle null for any field the source left unset. The
 * outer getters return the stored list itself rather than a copy.
 */
package com.daldavia.response;

import java.util.List;

/**
 * 类的作用：订单的返回的对应的对象的的
 */
public class OrderBO extends EntityBO {
    
    private String result ; //result：0是服务器错误，1是成功
    /**
     * This outer name is held apart from each record's aoAmName, and nothing in this class links
     * the two.
     */
    private String amName ;
    /**
     * Null until setOrderListInfo is called. An empty list and a null list are different states,
     * and a caller must check for each.
     */
    private List<OrderInfoEntity> orderListInfo ;


    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getAmName() {
        return amName;
    }

    public void setAmName(String amName) {
        this.amName = amName;
    }

    public List<OrderInfoEntity> getOrderListInfo() {
        return orderListInfo;
    }

    public void setOrderListInfo(List<OrderInfoEntity> orderListInfo) {
        this.orderListInfo = orderListInfo;
    }

    /**
     * Static nested, so it can be built on its own and has no link back to the enclosing OrderBO.
     */
    public static class OrderInfoEntity {
        private String aoId ;//订单id*
        private String aoAmName ;//交易经理名字*
        /**
         * The phone number is stored as text, which keeps any leading zero or plus sign that a
         * numeric type would drop.
         */
        private String aoAmTel ;
        private String aoAmLevel ;//客户的等级*
        private String createTime ;//创建时间*
        /**
         * Counts such as this one and aoCarNum arrive as text. Parse them before doing arithmetic,
         * and expect parsing to fail on null or non-numeric input.
         */
        private String aoPersonNum ;//乘坐人数*
        private String aoCarNum ;//车数*
        /**
         * Start and end dates are separate strings, and no check here keeps the start before the
         * end.
         */
        private String aoBookStime ;//开始日期*
        private String aoBookEtime ;//结束日期*
        private String aoRemark ;//游玩要求*
        private String aoIsDeal ;//是否处理*
        private String aoIsRead;  //客户是否查看

        /**
         * This flag is kept as a string, so its values are compared as text rather than as
         * booleans.
         */
        private  String aoIsCtogether ;//交易经理是否关联	String
        private  String aoIsDtogether ;//地接是否关联	String

        public String getAoIsCtogether() {
            return aoIsCtogether;
        }

        public void setAoIsCtogether(String aoIsCtogether) {
            this.aoIsCtogether = aoIsCtogether;
        }

        public String getAoIsDtogether() {
            return aoIsDtogether;
        }

        public void setAoIsDtogether(String aoIsDtogether) {
            this.aoIsDtogether = aoIsDtogether;
        }

        public String getAoIsRead() {
            return aoIsRead;
        }

        public void setAoIsRead(String aoIsRead) {
            this.aoIsRead = aoIsRead;
        }

        public String getAoId() {
            return aoId;
        }

        public void setAoId(String aoId) {
            this.aoId = aoId;
        }

        public String getAoAmTel() {
            return aoAmTel;
        }

        public void setAoAmTel(String aoAmTel) {
            this.aoAmTel = aoAmTel;
        }

        public String getAoAmName() {
            return aoAmName;
        }

        public void setAoAmName(String aoAmName) {
            this.aoAmName = aoAmName;
        }

        public String getAoAmLevel() {
            return aoAmLevel;
        }

        public void setAoAmLevel(String aoAmLevel) {
            this.aoAmLevel = aoAmLevel;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAoPersonNum() {
            return aoPersonNum;
        }

        public void setAoPersonNum(String aoPersonNum) {
            this.aoPersonNum = aoPersonNum;
        }

        
        
        public String getAoCarNum() {
            return aoCarNum;
        }

        public void setAoCarNum(String aoCarNum) {
            this.aoCarNum = aoCarNum;
        }

        public String getAoBookStime() {
            return aoBookStime;
        }

        public void setAoBookStime(String aoBookStime) {
            this.aoBookStime = aoBookStime;
        }

        public String getAoBookEtime() {
            return aoBookEtime;
        }

        public void setAoBookEtime(String aoBookEtime) {
            this.aoBookEtime = aoBookEtime;
        }

        public String getAoRemark() {
            return aoRemark;
        }

        public void setAoRemark(String aoRemark) {
            this.aoRemark = aoRemark;
        }

        public String getAoIsDeal() {
            return aoIsDeal;
        }

        public void setAoIsDeal(String aoIsDeal) {
            this.aoIsDeal = aoIsDeal;
        }
    }
}
