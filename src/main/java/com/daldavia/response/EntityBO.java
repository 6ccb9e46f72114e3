package com.daldavia.response;

/**
 * Base of every server reply: status "1" means success, errcode carries the failure code.
 */
public class EntityBO {

    private String status;
    private String errcode;

    public String getStatus() {
        return status;
    }

    public String getErrcode() {
        return errcode;
    }
}
