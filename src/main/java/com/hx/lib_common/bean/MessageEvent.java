/*
 * Immutable EventBus payload carrying only an integer event code.
 */
package com.hx.lib_common.bean;

public class MessageEvent {
    private final int code;

    public MessageEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
