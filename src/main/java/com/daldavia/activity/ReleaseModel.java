package com.daldavia.activity;

import com.alibaba.fastjson.JSONArray;

/**
 * 发布生活圈动态的请求体 (addTrends). isopen "1" open to all, "0" only to the levels in
 * jurisdiction; imageinfo holds the encoded pictures.
 */
public class ReleaseModel {

    private String uid;
    private String utype;
    private String content;
    private String isopen;
    private String jurisdiction;
    private JSONArray imageinfo;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUtype(String utype) {
        this.utype = utype;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsopen(String isopen) {
        this.isopen = isopen;
    }

    public void setJurisdiction(String jurisdiction) {
        this.jurisdiction = jurisdiction;
    }

    public void setImageinfo(JSONArray imageinfo) {
        this.imageinfo = imageinfo;
    }
}
