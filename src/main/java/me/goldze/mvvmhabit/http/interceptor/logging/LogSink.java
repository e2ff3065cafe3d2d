/*
 * Log destination a Builder can hold; DEFAULT forwards to OkHttp's Platform logger and drops the
 * tag.
 */
package me.goldze.mvvmhabit.http.interceptor.logging;

import okhttp3.internal.platform.Platform;

/**
 * 日志Sink
 */
public interface LogSink {
    LogSink DEFAULT = new LogSink() {
        @Override
        public void log(int priority, String tag, String message) {
            Platform.get().log(message, priority, null);
        }
    };

    void log(int priority, String tag, String message);
}
