/*
 * Holds two package-private strings, left and right, and nothing else.
 */
package com.zallevex.Utils.RxMode;

public class RxReportFormMode {
    String left;
    String right;
}
