/*
 * Holds one invited member's head image URL, name and creation time as strings. The accessors use
 * the short names head, name and time, while the fields keep their mem-prefixed names.
 */
package com.daldavia.response;

public class InviteFriendMode {
    private String memHeadImgUrl;
    private String memName;
    private String memCreateTime;

    public String getHead() {
        return memHeadImgUrl;
    }

    public void setHead(String head) {
        this.memHeadImgUrl = head;
    }

    public String getName() {
        return memName;
    }

    public void setName(String name) {
        this.memName = name;
    }

    public String getTime() {
        return memCreateTime;
    }

    public void setTime(String time) {
        this.memCreateTime = time;
    }

}
