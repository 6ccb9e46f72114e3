/*
 * Holds an assessnum string and a list of AssessinfoEntity entries. Each entry has a user icon
 * URL, name, time, content text and a nested list of ImginfoEntity image wrappers, all stored and
 * returned without checks.
 */
package com.daldavia.response;

import java.util.List;

public class ManorwinessessMode extends EntityBO {

    /**
     * assessnum is held separately from the list, so nothing ties it to assessinfo.size(). A value
     * of 40 can sit beside a list of 10 entries.
     */
    private String assessnum;
    private List<AssessinfoEntity> assessinfo;

    public void setAssessnum(String assessnum) {
        this.assessnum = assessnum;
    }

    public void setAssessinfo(List<AssessinfoEntity> assessinfo) {
        this.assessinfo = assessinfo;
    }

    public String getAssessnum() {
        return assessnum;
    }

    public List<AssessinfoEntity> getAssessinfo() {
        return assessinfo;
    }

    public static class AssessinfoEntity {

        private String usericonurl;
        private String username;
        private String usertime;
        private String usercontent;
        private List<ImginfoEntity> imginfo;

        public void setUsericonurl(String usericonurl) {
            this.usericonurl = usericonurl;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setUsertime(String usertime) {
            this.usertime = usertime;
        }

        public void setUsercontent(String usercontent) {
            this.usercontent = usercontent;
        }

        public void setImginfo(List<ImginfoEntity> imginfo) {
            this.imginfo = imginfo;
        }

        public String getUsericonurl() {
            return usericonurl;
        }

        public String getUsername() {
            return username;
        }

        public String getUsertime() {
            return usertime;
        }

        public String getUsercontent() {
            return usercontent;
        }

        public List<ImginfoEntity> getImginfo() {
            return imginfo;
        }

        /**
         * Wraps a single imgurl string, so reaching a URL takes
         * entry.getImginfo().get(i).getImgurl(). The imginfo list is null until set and may be
         * empty.
         */
        public static class ImginfoEntity {

            private String imgurl;

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public String getImgurl() {
                return imgurl;
            }
        }
    }
}
