package com.daldavia.response;

import java.util.List;

/**
 * 生活圈评论列表的返回 (getTrendsReviewList): data, the post's comments.
 */
public class CircleEvaluateMode extends EntityBO {

    private List<CircleEvaluateModel> data;

    public List<CircleEvaluateModel> getData() {
        return data;
    }
}
