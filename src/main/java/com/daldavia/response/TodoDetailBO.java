/*
 * Holds one to-do detail record as nineteen flat strings on top of EntityBO. The strings cover an
 * applicant's name, sex, phone, id code and apply time, plus a status, area, channel, job data,
 * income, interest, leader, position, earlier company, a second phone, a remark and a resource.
 * Each setter stores the reference and each getter returns it, with no parsing or defaults, so
 * unset fields stay null. The class is not Parcelable.
 */
package com.daldavia.response;

public class TodoDetailBO extends EntityBO{


    /**
     * Every field is a String, including those whose names point to times, amounts or lengths,
     * such as applytime, income and lenthofjob. Any parsing or formatting is left to the code that
     * reads them.
     */
    private String applyname;
    private String applysex;
    private String applytel;
    private String applyidcode;
    private String todostatus;
    private String area;
    private String channel;
    private String lenthofjob;
    private String job;
    private String interest;
    private String income;
    private String sostatus;
    private String leader;
    private String applytime;
    private String position;
    private String oldcompany;
    private String sptel;
    private String remark;
    private String resource;

    /**
     * The setters and getters are listed in a different order from the fields. Pairs match by
     * name, not by position, so adding a field means adding both accessors by hand.
     */
    public void setPosition(String position) {
        this.position = position;
    }

    public void setOldcompany(String oldcompany) {
        this.oldcompany = oldcompany;
    }

    public void setSptel(String sptel) {
        this.sptel = sptel;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setApplyidcode(String applyidcode) {
        this.applyidcode = applyidcode;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setApplytel(String applytel) {
        this.applytel = applytel;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setApplyname(String applyname) {
        this.applyname = applyname;
    }

    public void setApplysex(String applysex) {
        this.applysex = applysex;
    }

    public void setTodostatus(String todostatus) {
        this.todostatus = todostatus;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setLenthofjob(String lenthofjob) {
        this.lenthofjob = lenthofjob;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setSostatus(String sostatus) {
        this.sostatus = sostatus;
    }

    public void setLeader(String leader) {
        this.leader = leader;
    }

    public void setApplytime(String applytime) {
        this.applytime = applytime;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Getters return the stored reference, so a null or empty string set earlier comes back
     * unchanged.
     */
    public String getPosition() {
        return position;
    }

    public String getOldcompany() {
        return oldcompany;
    }

    public String getSptel() {
        return sptel;
    }

    public String getRemark() {
        return remark;
    }

    public String getApplyidcode() {
        return applyidcode;
    }

    public String getResource() {
        return resource;
    }

    public String getApplytel() {
        return applytel;
    }

    public String getJob() {
        return job;
    }

    public String getApplyname() {
        return applyname;
    }

    public String getApplysex() {
        return applysex;
    }

    public String getTodostatus() {
        return todostatus;
    }

    public String getArea() {
        return area;
    }

    public String getLenthofjob() {
        return lenthofjob;
    }

    public String getInterest() {
        return interest;
    }

    public String getIncome() {
        return income;
    }

    public String getSostatus() {
        return sostatus;
    }

    public String getLeader() {
        return leader;
    }

    public String getApplytime() {
        return applytime;
    }

    public String getChannel() {
        return channel;
    }
}
