package com.daldavia.response;

/**
 * 余额支付与支付密码的返回: result 1 是, 0 否; balance 为余额
 */
public class BalancePayMode extends EntityBO {

    private int result;
    private double balance;

    public int getResult() {
        return result;
    }

    public double getBalance() {
        return balance;
    }
}
