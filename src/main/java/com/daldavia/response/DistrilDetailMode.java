/*
 * Read-only profile reply for one dealer or adviser, with status and errcode from EntityBO.
 */
package com.daldavia.response;

/**
 * 经销商 / 会籍顾问的详细资料; perform 业绩 and rebates 返利 are numeric text
 */
public class DistrilDetailMode extends EntityBO {

    private String iconurl;
    private String tel;
    private String name;
    private String area;
    private String leader;
    /**
     * Kept as strings, so sums or comparisons need parsing first; a blank value reaches callers as
     * it is.
     */
    private String perform;
    private String rebates;
    /**
     * Both times are text as received; nothing here parses or formats them.
     */
    private String lastlogintime;
    private String createtime;

    public String getIconurl() {
        return iconurl;
    }

    public String getTel() {
        return tel;
    }

    public String getName() {
        return name;
    }

    public String getArea() {
        return area;
    }

    public String getLeader() {
        return leader;
    }

    public String getPerform() {
        return perform;
    }

    public String getRebates() {
        return rebates;
    }

    public String getLastlogintime() {
        return lastlogintime;
    }

    public String getCreatetime() {
        return createtime;
    }
}
