/*
 * Writes a message to the java.util.logging Logger named by the tag, at INFO when priority equals
 * Platform.INFO and at WARNING for any other value.
 */
package me.goldze.mvvmhabit.http.interceptor.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.internal.platform.Platform;

/**
 * Log with {@link java.util.logging.Logger}
 */
class JulLogger {
    public static void printToLogger(int priority, String tag, String message) {
        Logger logger = Logger.getLogger(tag);
        switch (priority) {
            case Platform.INFO:
                logger.log(Level.INFO, message);
                break;
            default:
                logger.log(Level.WARNING, message);
                break;
        }
    }

    /**
     * Always throws, so the class is usable only through its static method.
     */
    public JulLogger() {
        throw new UnsupportedOperationException();
    }
}
