package com.daldavia.response;

import java.util.List;

/**
 * 生活圈的一条消息; newsType "1" 点赞, "2" 评论; vipType "1"-"7" 会员等级 of the sender (name,
 * head); content the comment, trendsImg the post's first picture. As the reply of getMessageList it
 * carries the messages in data.
 */
public class CircleNewsMode extends EntityBO {

    private String stid;
    private String newsType;
    private String vipType;
    private String name;
    private String head;
    private String content;
    private String time;
    private String trendsImg;
    private List<CircleNewsMode> data;

    public String getStid() {
        return stid;
    }

    public String getNewsType() {
        return newsType;
    }

    public String getVipType() {
        return vipType;
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getTrendsImg() {
        return trendsImg;
    }

    public List<CircleNewsMode> getData() {
        return data;
    }
}
