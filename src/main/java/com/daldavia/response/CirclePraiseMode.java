/*
 * Reply whose appTrendspraiseList holds the users who liked one post, each with a head picture url
 * and a nickname; the list stays null when the reply has none.
 */
package com.daldavia.response;

import java.util.List;

/**
 * 一条动态的点赞人列表 (getTrendsSpraiseList)
 */
public class CirclePraiseMode extends EntityBO {

    private List<PraiseInfo> appTrendspraiseList;

    public List<PraiseInfo> getAppTrendspraiseList() {
        return appTrendspraiseList;
    }

    /**
     * One user who liked the post.
     */
    public static class PraiseInfo {
        private String headImgUrl;
        private String nikename;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getNikename() {
            return nikename;
        }
    }
}
