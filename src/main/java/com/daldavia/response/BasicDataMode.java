/*
 * Read-only reply with the user's profile fields, plus status and errcode from EntityBO.
 */
package com.daldavia.response;

/**
 * 用户基本资料; usersex 1 男, 2 女
 */
public class BasicDataMode extends EntityBO {

    private String username;
    private String userbirthday;
    private String userjob;
    /**
     * An int, so a reply without it leaves 0, which is neither 1 nor 2.
     */
    private int usersex;
    private String userSign;
    private String userNikeName;

    public String getUsername() {
        return username;
    }

    public String getUserbirthday() {
        return userbirthday;
    }

    public String getUserjob() {
        return userjob;
    }

    public int getUsersex() {
        return usersex;
    }

    public String getUserSign() {
        return userSign;
    }

    public String getUserNikeName() {
        return userNikeName;
    }
}
