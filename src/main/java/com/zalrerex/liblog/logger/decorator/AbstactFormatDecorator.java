/*
 * Finds the stack frame of the code that called the logger, so a log line can be tagged with where
 * it came from. getStackTraceElement reads the current thread's stack and asks getStackOffset for
 * the first frame, from index MIN_STACK_OFFSET on, whose class is not ZalreRexLogger,
 * LoggerPrinter or Logger.
 */
package com.zalrerex.liblog.logger.decorator;

import com.zalrerex.liblog.ZalreRexLogger;
import com.zalrerex.liblog.logger.Logger;
import com.zalrerex.liblog.logger.LoggerPrinter;
import com.zalrerex.liblog.logger.Utils;

public abstract class AbstactFormatDecorator implements FormatDecorator {
    private static final int MIN_STACK_OFFSET = 6;

    /**
     * Returns -1 when no frame from the offset onward lies outside those three logging classes.
     */
    private int getStackOffset(StackTraceElement[] trace) {
        Utils.checkNotNull(trace);

        for (int i = MIN_STACK_OFFSET; i < trace.length; i++) {
            String className = trace[i].getClassName();
            if (!className.equals(ZalreRexLogger.class.getName())
                    && !className.equals(LoggerPrinter.class.getName())
                    && !className.equals(Logger.class.getName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 从下标 MIN_STACK_OFFSET 开始查找调用栈中第一个不属于日志类的元素，用于输出日志打印标签
     *
     * @return 日志调用方所在的调用栈元素
     */
    public StackTraceElement getStackTraceElement() {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        int stackOffset = getStackOffset(stackTrace);
        StackTraceElement element = stackTrace[stackOffset];
        return element;
    }
}
