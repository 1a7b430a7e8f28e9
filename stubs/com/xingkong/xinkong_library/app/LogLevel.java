/* Stand-in for the xinkong base library's LogLevel, written for this project: only the members the app calls. */
package com.xingkong.xinkong_library.app;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Level of the HTTP log that BaseRetrofit's clients write.
 */
public class LogLevel {
    private static final LogLevel INSTANCE = new LogLevel();
    private HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;

    public static LogLevel getInstance() {
        return INSTANCE;
    }

    public void setLevel(HttpLoggingInterceptor.Level level) {
        this.level = level;
    }

    public HttpLoggingInterceptor.Level getLevel() {
        return level;
    }
}
