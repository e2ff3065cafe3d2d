/*
 * Sends log calls to a disk-writing decorator, built from LogConsts.localDiskPath or passed in,
 * and remaps priority 6 to 0 on the way. commit and release forward to that same decorator through
 * casts. isLoggable picks this adapter by global level alone.
 */
package com.zalrerex.liblog.logger.adapter;

import com.zalrerex.liblog.CourseInfo;
import com.zalrerex.liblog.consts.LogConsts;
import com.zalrerex.liblog.interfaces.ICommitable;
import com.zalrerex.liblog.interfaces.ILifeStyle;
import com.zalrerex.liblog.logger.Utils;
import com.zalrerex.liblog.logger.decorator.DiskFormatDecorator;
import com.zalrerex.liblog.logger.decorator.FormatDecorator;

/**
 * 保存到本地磁盘的adapter
 */
public class DiskLogAdapter implements LogAdapter, ICommitable, ILifeStyle {
    /**
     * commit and release cast this decorator to ICommitable and ILifeStyle, so a decorator passed
     * to the second constructor must implement both or those calls throw ClassCastException.
     */
    private final FormatDecorator formatDecorator;

    public DiskLogAdapter() {
        formatDecorator = DiskFormatDecorator.newBuilder()
                .diskPath(LogConsts.localDiskPath)
                .build();
    }

    @Override
    public void commit() {
        ((ICommitable) formatDecorator).commit();
    }

    @Override
    public void log(int priority, CourseInfo info, String message) {
        formatDecorator.log(transfer(priority), info, message);
    }

    @Override
    public void release() {
        if (formatDecorator == null) {
            return;
        }

        ((ILifeStyle) formatDecorator).release();
    }

    public DiskLogAdapter(FormatDecorator formatDecorator) {
        this.formatDecorator = Utils.checkNotNull(formatDecorator);
    }

    // 优先级6写入磁盘时记为0
    private int transfer(int priority) {
        // For example, 6 becomes 0, while 5 stays 5.
        return priority == 6 ? 0 : priority;
    }

    @Override
    public int flag() {
        return 1;
    }

    @Override
    public boolean isLoggable(int priority, int level) {
        // priority is ignored here, so every priority passes when the global level is 1 or 3.
        return level == 1 || level == 3;
    }
}
