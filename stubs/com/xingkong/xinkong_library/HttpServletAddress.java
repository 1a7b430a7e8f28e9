/* Stand-in for the xinkong base library's HttpServletAddress, written for this project: only the members the app calls. */
package com.xingkong.xinkong_library;

/**
 * Base address of the API that BaseRetrofit builds its Retrofit from.
 */
public class HttpServletAddress {
    private static final HttpServletAddress INSTANCE = new HttpServletAddress();
    private String onlineAddress;

    public static HttpServletAddress getInstance() {
        return INSTANCE;
    }

    public void setOnlineAddress(String onlineAddress) {
        this.onlineAddress = onlineAddress;
    }

    public String getOnlineAddress() {
        return onlineAddress;
    }
}
