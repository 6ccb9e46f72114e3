/*
 * Holds an order code and a state string in package-private fields with no accessors.
 */
package com.daldavia.response;

/**
 * 类的作用：去支付的返回状态的
 */
public class Orderformpaygetstate extends EntityBO {
    String orderformcode;
    String state;
}
