package com.daldavia.response;

/**
 * 类的作用：订单确定的返回的对应的对象的的
 */
public class OrderConfim extends EntityBO {
}
