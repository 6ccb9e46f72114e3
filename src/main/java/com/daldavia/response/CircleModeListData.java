/*
 * Holds one circle post as received, plus two flags used only by the list. It extends EntityBO, so
 * each post also has status and errcode fields. Only the like and comment counts, the viewer's
 * like and comment flags and the two panel flags have setters, so only those can change in place;
 * everything else stays as received.
 */
package com.daldavia.response;

import java.util.ArrayList;
import java.util.List;

/**
 * 一条生活圈动态. isGood / isEvaluate are "1" when the viewer has liked / commented;
 * showGoodExtend and showEvaluateExtend are client flags of the list (which panel is open).
 * uid is the poster's; goodList and evaluateList (likers, comments) come with getTrends only.
 */
public class CircleModeListData extends EntityBO {

    private String id;
    private String uid;
    private String name;
    private String head;
    private String vipType;
    private String trendsContent;
    private String time;
    /**
     * The counts are ints that start at 0 when the reply has none, while the matching viewer flags
     * are strings.
     */
    private int goodNum;
    private int evaluateNum;
    private String isGood;
    private String isEvaluate;
    /**
     * Stays null when the reply has no imgList; each entry carries only a small image url.
     */
    private ArrayList<ImgListInfo> imgList;
    /**
     * Both panel flags start false and change only through their setters.
     */
    private boolean showGoodExtend;
    private boolean showEvaluateExtend;
    /**
     * These stay null for posts from other calls, so code that reads them must check for null
     * before iterating.
     */
    private List<CircleGoodModel> goodList;
    private List<CircleEvaluateModel> evaluateList;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public List<CircleGoodModel> getGoodList() {
        return goodList;
    }

    public List<CircleEvaluateModel> getEvaluateList() {
        return evaluateList;
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public String getVipType() {
        return vipType;
    }

    public String getTrendsContent() {
        return trendsContent;
    }

    public String getTime() {
        return time;
    }

    public int getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
    }

    public int getEvaluateNum() {
        return evaluateNum;
    }

    public void setEvaluateNum(int evaluateNum) {
        this.evaluateNum = evaluateNum;
    }

    public String getIsGood() {
        return isGood;
    }

    public void setIsGood(String isGood) {
        this.isGood = isGood;
    }

    public String getIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(String isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public ArrayList<ImgListInfo> getImgList() {
        return imgList;
    }

    public boolean isShowGoodExtend() {
        return showGoodExtend;
    }

    public void setShowGoodExtend(boolean showGoodExtend) {
        this.showGoodExtend = showGoodExtend;
    }

    public boolean isShowEvaluateExtend() {
        return showEvaluateExtend;
    }

    public void setShowEvaluateExtend(boolean showEvaluateExtend) {
        this.showEvaluateExtend = showEvaluateExtend;
    }

    /**
     * One picture of a post.
     */
    public static class ImgListInfo {
        private String smallImgUrl;

        public String getSmallImgUrl() {
            return smallImgUrl;
        }
    }
}
