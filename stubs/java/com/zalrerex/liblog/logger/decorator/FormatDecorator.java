// Stand-in for the vendor log library's FormatDecorator (com.zalrerex.liblog.logger.decorator):
// formats a log line and hands it on.
package com.zalrerex.liblog.logger.decorator;

import com.zalrerex.liblog.CourseInfo;

public interface FormatDecorator {
    void log(int priority, CourseInfo info, String message);
}
