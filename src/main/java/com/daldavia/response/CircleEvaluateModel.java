/*
 * Read-only holder of one comment's names and text; it is not a reply and has no status of its
 * own.
 */
package com.daldavia.response;

/**
 * 生活圈详情中的一条评论: 评论人, 被回复人, 内容
 */
public class CircleEvaluateModel {

    private String evaluateName;
    private String replyName;
    private String evaluateContent;

    public String getEvaluateName() {
        return evaluateName;
    }

    public String getReplyName() {
        return replyName;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }
}
