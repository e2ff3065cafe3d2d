package me.goldze.mvvmhabit.http.interceptor.logging;

/**
 * Enumeration of the log detail level.
 */
public enum LogLevel {

    /** No logs. */
    NONE,

    /**
     * Declared in order of increasing detail. The interceptor skips logging entirely only for
     * NONE.
     */
    BASIC,

    HEADERS,

    BODY
}
