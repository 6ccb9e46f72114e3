package com.daldavia.response;

/**
 * 生活圈详情中的一个点赞人
 */
public class CircleGoodModel {

    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
