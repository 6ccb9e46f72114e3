/*
 * Holds uid, usericonurl, utype and nikename as strings plus ulevel as an int, all stored and
 * returned unchanged.
 */
package com.daldavia.response;

public class LoginBO extends EntityBO {
    private String uid;
    private String usericonurl;
    private String utype;
    private String nikename;
    /**
     * As a primitive int, ulevel starts at 0 rather than null. An unset level therefore cannot be
     * told apart from a real level of 0.
     */
    private int ulevel;

    public String getNikename() {
        return nikename;
    }

    public void setNikename(String nikename) {
        this.nikename = nikename;
    }

    public int getUlevel() {
        return ulevel;
    }

    public void setUlevel(int ulevel) {
        this.ulevel = ulevel;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsericonurl(String usericonurl) {
        this.usericonurl = usericonurl;
    }

    public void setUtype(String utype) {
        this.utype = utype;
    }

    public String getUid() {
        return uid;
    }

    public String getUsericonurl() {
        return usericonurl;
    }

    public String getUtype() {
        return utype;
    }
}
