/*
 * Reply whose data list holds the posts, with status and errcode from EntityBO.
 */
package com.daldavia.response;

import java.util.List;

/**
 * 生活圈动态列表
 */
public class CircleMode extends EntityBO {

    private List<CircleModeListData> data;

    public List<CircleModeListData> getData() {
        return data;
    }
}
