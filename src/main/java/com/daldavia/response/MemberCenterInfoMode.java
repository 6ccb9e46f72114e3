/*
 * Holds twenty-three string fields covering a member's profile, order counters, sums, balance,
 * service contacts and share details. Each field has a getter and setter and no logic. Because
 * counts and money values are all strings, any display arithmetic must parse them. Every field is
 * null until its setter runs.
 */
package com.daldavia.response;

public class MemberCenterInfoMode extends EntityBO {
    private String userName;
    private String userNikeName;
    private String userSign;
    /**
     * userLevel is a String here, while LoginBO keeps ulevel as an int. Code moving a level
     * between the two must convert it, for example String.valueOf(3).
     */
    private String userLevel;
    /**
     * userSale, userIncome and userTotalSum are separate strings. Nothing here derives
     * userTotalSum from the other two or keeps them consistent.
     */
    private String userSale;
    private String userIncome;
    private String userTotalSum;
    private String userInviteNum;
    /**
     * The four order counters are independent strings. A badge showing noPayCount 2 needs
     * Integer.parseInt and a fallback for null or empty text.
     */
    private String noPayCount;
    private String noReceiveCount;
    private String noEvaluateCount;
    private String finishedCount;
    private String userPoint;
    /**
     * userPoint and userBalance are text, so comparisons such as whether a balance covers a price
     * need parsing first.
     */
    private String userBalance;
    private String userHeadImgUrl;
    private String serviceTel;
    /**
     * Getter and setter names follow the field spelling exactly, including servicEmail and
     * smanagerzbarurl. A rename must change the field and both accessors together.
     */
    private String servicEmail;
    private String smanagerzbarurl;
    /**
     * userShareUrl, shareImgUrl and shareTitle are set independently, so any share action should
     * check each one for null.
     */
    private String userShareUrl;
    /**
     * userAcName and userAcTel are a pair of strings with no check that both are present.
     */
    private String userAcName;
    private String userAcTel;
    private String shareImgUrl;
    private String shareTitle;

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserShareUrl() {
        return userShareUrl;
    }

    public void setUserShareUrl(String userShareUrl) {
        this.userShareUrl = userShareUrl;
    }

    public String getSmanagerzbarurl() {
        return smanagerzbarurl;
    }

    public void setSmanagerzbarurl(String smanagerzbarurl) {
        this.smanagerzbarurl = smanagerzbarurl;
    }

    public String getUserHeadImgUrl() {
        return userHeadImgUrl;
    }

    public void setUserHeadImgUrl(String userHeadImgUrl) {
        this.userHeadImgUrl = userHeadImgUrl;
    }

    public String getUserNikeName() {
        return userNikeName;
    }

    public void setUserNikeName(String userNikeName) {
        this.userNikeName = userNikeName;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public String getServicEmail() {
        return servicEmail;
    }

    public void setServicEmail(String servicEmail) {
        this.servicEmail = servicEmail;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getUserTotalSum() {
        return userTotalSum;
    }

    public void setUserTotalSum(String userTotalSum) {
        this.userTotalSum = userTotalSum;
    }

    public String getUserInviteNum() {
        return userInviteNum;
    }

    public void setUserInviteNum(String userInviteNum) {
        this.userInviteNum = userInviteNum;
    }

    public String getUserPoint() {
        return userPoint;
    }

    public void setUserPoint(String userPoint) {
        this.userPoint = userPoint;
    }

    public String getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(String userBalance) {
        this.userBalance = userBalance;
    }

    public String getNoPayCount() {
        return noPayCount;
    }

    public void setNoPayCount(String noPayCount) {
        this.noPayCount = noPayCount;
    }

    public String getNoReceiveCount() {
        return noReceiveCount;
    }

    public void setNoReceiveCount(String noReceiveCount) {
        this.noReceiveCount = noReceiveCount;
    }

    public String getNoEvaluateCount() {
        return noEvaluateCount;
    }

    public void setNoEvaluateCount(String noEvaluateCount) {
        this.noEvaluateCount = noEvaluateCount;
    }

    public String getFinishedCount() {
        return finishedCount;
    }

    public void setFinishedCount(String finishedCount) {
        this.finishedCount = finishedCount;
    }

    public String getUserIncome() {
        return userIncome;
    }

    public void setUserIncome(String userIncome) {
        this.userIncome = userIncome;
    }

    public String getUserSale() {
        return userSale;
    }

    public void setUserSale(String userSale) {
        this.userSale = userSale;
    }

    public String getUserAcName() {
        return userAcName;
    }

    public void setUserAcName(String userAcName) {
        this.userAcName = userAcName;
    }

    public String getUserAcTel() {
        return userAcTel;
    }

    public void setUserAcTel(String userAcTel) {
        this.userAcTel = userAcTel;
    }
}
