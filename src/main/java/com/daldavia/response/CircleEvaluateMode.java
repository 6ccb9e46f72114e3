package com.daldavia.response;

/**
 * 生活圈评论列表的返回 (getTrendsReviewList); the screen reads only its status.
 */
public class CircleEvaluateMode extends EntityBO {
}
