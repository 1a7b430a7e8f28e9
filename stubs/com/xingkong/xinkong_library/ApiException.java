/* Stand-in for the xinkong base library's ApiException, written for this project: only the members the app calls. */
package com.xingkong.xinkong_library;

/**
 * A reply the server marked as failed: its code and message.
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
