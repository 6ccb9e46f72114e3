package com.daldavia.response;

/**
 * 生活圈的一条消息; newsType "1" 点赞, "2" 评论; vipType "1"-"7" 会员等级
 */
public class CircleNewsMode extends EntityBO {

    private String newsType;
    private String vipType;

    public String getNewsType() {
        return newsType;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public String getVipType() {
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }
}
