/*
 * Read-only reply for one delivery address, split into province, city, area and detail text, with
 * status and errcode inherited from EntityBO. Every field is a string, so zipcode keeps any
 * leading zeros.
 */
package com.daldavia.response;

/**
 * 单个收货地址的详情
 */
public class AddressDetailMode extends EntityBO {

    private String type;
    private String name;
    private String tel;
    private String province;
    private String city;
    private String area;
    private String detail;
    private String zipcode;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getDetail() {
        return detail;
    }

    public String getZipcode() {
        return zipcode;
    }
}
