// Stand-in for the vendor log library's LogStrategy (com.zalrerex.liblog.logger.strategy): where a
// formatted log line is written.
package com.zalrerex.liblog.logger.strategy;

public interface LogStrategy {
    void log(int priority, String tag, String message);
}
