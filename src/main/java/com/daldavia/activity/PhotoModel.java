/*
 * Holds the body of an order evaluation request: the user, the order and a list of per-item
 * evaluations. There are only setters and no getters, so the field names themselves are what a
 * field-based JSON serializer writes.
 */
package com.daldavia.activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单评价的请求体 (orderformassess): one assessinfo per evaluated goods item.
 */
public class PhotoModel {

    private String uid;
    private String utype;
    private String orderformid;
    /**
     * The field and the nested class share the name assessinfo; each entry covers one goods item
     * of the order.
     */
    private ArrayList<assessinfo> assessinfo;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUtype(String utype) {
        this.utype = utype;
    }

    public void setOrderformid(String orderformid) {
        this.orderformid = orderformid;
    }

    public void setAssessinfo(ArrayList<assessinfo> assessinfo) {
        this.assessinfo = assessinfo;
    }

    /**
     * The evaluation of one goods item: text and encoded pictures.
     */
    public static class assessinfo {
        private String commodityid;
        private String content;
        private List<String> imageinfo;

        public void setCommodityid(String commodityid) {
            this.commodityid = commodityid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImageinfo(List<String> imageinfo) {
            this.imageinfo = imageinfo;
        }
    }
}
