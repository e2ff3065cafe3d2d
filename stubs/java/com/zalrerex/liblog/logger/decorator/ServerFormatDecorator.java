// Stand-in for the vendor log library's ServerFormatDecorator (com.zalrerex.liblog.logger.decorator):
// sends log lines to the vendor's log service, which is not here; the lines are dropped.
package com.zalrerex.liblog.logger.decorator;

import com.zalrerex.liblog.CourseInfo;

public class ServerFormatDecorator implements FormatDecorator {

    private final Object logConfig;

    private ServerFormatDecorator(Object logConfig) {
        this.logConfig = logConfig;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void log(int priority, CourseInfo info, String message) {
    }

    public static class Builder {
        private Object logConfig;

        /** The service's log config (the library's LogConfig). */
        public Builder logConfig(Object logConfig) {
            this.logConfig = logConfig;
            return this;
        }

        public ServerFormatDecorator build() {
            return new ServerFormatDecorator(logConfig);
        }
    }
}
