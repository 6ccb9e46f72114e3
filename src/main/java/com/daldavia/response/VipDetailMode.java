/*
 * Holds one member's profile as the server sends it, each field a string with a getter. The class
 * never assigns its fields, so a getter returns null for any field the filling code left unset.
 */
package com.daldavia.response;

/**
 * 会员的详细资料; level is the level name (普卡级 ... 庄主级), consumption last month's spending
 */
public class VipDetailMode extends EntityBO {

    private String iconurl;
    private String sex;
    private String name;
    /**
     * Times and the birthday stay raw strings here, so any parsing or formatting happens in the
     * caller.
     */
    private String createtime;
    private String lastlogintime;
    private String birthday;
    private String job;
    private String tel;
    private String sign;
    /**
     * Kept as text, so a caller that adds or compares it must parse it first.
     */
    private String consumption;
    private String level;

    public String getIconurl() {
        return iconurl;
    }

    public String getSex() {
        return sex;
    }

    public String getName() {
        return name;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getLastlogintime() {
        return lastlogintime;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getJob() {
        return job;
    }

    public String getTel() {
        return tel;
    }

    public String getSign() {
        return sign;
    }

    public String getConsumption() {
        return consumption;
    }

    public String getLevel() {
        return level;
    }
}
