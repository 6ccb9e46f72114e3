/*
 * One row of the invite points history. It does not extend EntityBO, so it has no status of its
 * own, and every field has a setter.
 */
package com.daldavia.response;

/**
 * 邀请积分的一条记录: 时间, 类型, 积分
 */
public class InviteIntegralMode {

    private String time;
    private String type;
    private String integral;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }
}
