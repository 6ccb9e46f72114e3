/*
 * Holds one public, mutable error-code string that the constructor sets and any holder of the
 * instance can later overwrite.
 */
package Rxbus;

public class PayPlatformBus {
    public PayPlatformBus(String errCode) {
        this.errCode = errCode;
    }

    public String errCode;

}
