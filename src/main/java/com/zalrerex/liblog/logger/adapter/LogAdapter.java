package com.zalrerex.liblog.logger.adapter;

import annotations.CircleApi;
import androidx.annotation.NonNull;

import com.zalrerex.liblog.CourseInfo;

/**
 * 日志输出类型，包含了输出格式和输出方式
 */
public interface LogAdapter {
    /**
     * 记录日志的方法，
     * adapter中应当通过不同的策略来进行最终实际的传输
     *
     * @param priority 日志等级
     * @param info     debug模式下寻找日志来源需要
     * @param message  日志内容
     */
    void log(int priority, @CircleApi CourseInfo info, @NonNull String message);

    /**
     * 是否允许向本adapter记录消息
     *
     * @param priority    log的最小接受等级
     * @param globalLevel log的模式
     * @return 是否允许记录
     */
    boolean isLoggable(int priority, @CircleApi int globalLevel);

    /**
     * @return 本adapter的输出方式标志
     */
    int flag();
}
