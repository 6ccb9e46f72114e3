/*
 * Holds a table title in name and a type string, both set at construction.
 */
package com.zallevex.app.bean;

public class ReoirtFormMode {

    public String name;  //表格标题
    public String type;


    public ReoirtFormMode(String name, String type) {
        this.name = name;
        this.type = type;
    }

}
