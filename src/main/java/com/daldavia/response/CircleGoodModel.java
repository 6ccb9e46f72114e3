package com.daldavia.response;

/**
 * 生活圈详情中的一个点赞人 (his head picture)
 */
public class CircleGoodModel {

    private String head;

    public String getHead() {
        return head;
    }
}
