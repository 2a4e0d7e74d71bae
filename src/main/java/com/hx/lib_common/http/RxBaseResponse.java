/*
 * Read-only holder for a response's numeric code and result text.
 */
package com.hx.lib_common.http;

public class RxBaseResponse {
    private int code;
    private String result;

    public int getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }
}
