/*
 * Extends EntityBO with one getOriginalPath method that reads no field.
 */
package com.daldavia.response;

/**
 * 类的作用：图片选择返回的对应的bo实体
 */
public class PhotoModelBO extends EntityBO {

    public String getOriginalPath() {
        return "";
    }
}
