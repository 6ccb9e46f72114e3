// Stand-in for the result parser of an outside payment service.
package com.alipaylib;

/**
 * Reads a result string of the form "resultStatus={6001};memo={...};result={...}".
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus=")) {
                resultStatus = valueOf(part, "resultStatus=");
            } else if (part.startsWith("result=")) {
                result = valueOf(part, "result=");
            }
        }
    }

    /**
     * "result={abc}" with key "result=" gives "abc".
     */
    private static String valueOf(String part, String key) {
        return part.substring(key.length() + 1, part.lastIndexOf('}'));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
