/*
 * Sends log messages to a server once a config, fetched asynchronously by token, has arrived. The
 * constructor starts LogConfigLoader, and only its success callback fills logConfig and builds a
 * ServerFormatDecorator. Until then, isLoggable returns false and log drops messages. release
 * blocks a late callback and keeps isLoggable false, so a released instance cannot be reused.
 */
package com.zalrerex.liblog.logger.adapter;

import android.text.TextUtils;

import com.zalrerex.liblog.CourseInfo;
import com.zalrerex.liblog.LogConfig;
import com.zalrerex.liblog.LogConfigLoader;
import com.zalrerex.liblog.consts.LogConsts;
import com.zalrerex.liblog.interfaces.Callback;
import com.zalrerex.liblog.interfaces.ILifeStyle;
import com.zalrerex.liblog.logger.decorator.FormatDecorator;
import com.zalrerex.liblog.logger.decorator.ServerFormatDecorator;
import com.zalrerex.liblog.logger.strategy.ServerLogStrategy;

/**
 * 此adapter不影响config的解析结果而生效，所以严禁在constructor中取config参数
 * 此adapter是一个有状态的类，leave之后不允许再次进入，只能重建
 */
public class ServerLogAdapter implements LogAdapter, ILifeStyle {
    private LogConfig logConfig;
    private boolean isSuccess;
    private FormatDecorator formatDecorator;
    /**
     * Checked first in the success callback, so a config arriving after release builds nothing.
     */
    private volatile boolean isReleased;

    public ServerLogAdapter(final String token) {
        // A null or empty token skips loading, leaving formatDecorator null so log does nothing.
        if (TextUtils.isEmpty(token)) {
            isSuccess = false;

            return;
        }
        new LogConfigLoader().loadLogConfig(token,
                new Callback<LogConfig>() {
                    @Override
                    public void failed(String failed) {
                        isSuccess = false;
                    }

                    @Override
                    public void success(LogConfig result) {
                        if (isReleased) {
                            return;
                        }
                        isSuccess = true;
                        // A config whose enable is not 1 leaves logConfig null here, and
                        // isLoggable then rejects every message.
                        logConfig = setDefaultServerLogConfig(result);
                        // Must run after logConfig is assigned because it reads that field; it
                        // overwrites the static LogConsts.URL, shared beyond this instance.
                        setURLForServer();
                        formatDecorator = ServerFormatDecorator.newBuilder()
                                .logConfig(logConfig)
                                .build();
                    }
                }
        );
    }

    private static LogConfig setDefaultServerLogConfig(LogConfig logConfig) {
        if (logConfig.enable != 1) {
            return null;
        }
        if (logConfig.handlerConfig == null) {
            logConfig.handlerConfig = new LogConfig.HandlerConfig();
        }
        final LogConfig.HandlerConfig handlerConfig = logConfig.handlerConfig;
        // A zero value counts as unset: queueSize 0 becomes 20 and queueTime 0 becomes 100000,
        // while a configured 50 stays 50.
        handlerConfig.queueSize = handlerConfig.queueSize == 0 ? 20 : handlerConfig.queueSize;
        handlerConfig.queueTime = handlerConfig.queueTime == 0 ? 100000 : handlerConfig.queueTime;

        return logConfig;
    }

    private void setURLForServer() {
        if (logConfig == null ||
                logConfig.handlerConfig == null ||
                TextUtils.isEmpty(logConfig.handlerConfig.serverUrl)) {
            return;
        }
        LogConsts.URL = logConfig.handlerConfig.serverUrl;
    }

    @Override
    public int flag() {
        return 2;
    }

    @Override
    public boolean isLoggable(int priority, int level) {
        // Only priorities at or above globalLogLevel pass; for example, level 4 accepts priority 5
        // but not 3, and NONE (10) accepts none. Global levels 2 and 3 route here, and level 3 is
        // shared with disk.
        return isSuccess &&
                logConfig != null &&
                priority >= logConfig.globalLogLevel &&
                logConfig.enable == 1 &&
                (level == 2 || level == 3);
    }

    @Override
    public void log(int priority, CourseInfo info, String message) {
        // Drops messages logged before the config arrives, or when loading failed or was skipped.
        if (formatDecorator == null) {
            return;
        }
        formatDecorator.log(priority, info, message);
    }

    @Override
    public void release() {
        isReleased = true;
        isSuccess = false;
        // Only a decorator that is also a ServerLogStrategy gets released.
        if (formatDecorator == null ||
                !(formatDecorator instanceof ServerLogStrategy)) {
            return;
        }

        ((ServerLogStrategy) formatDecorator).release();
    }
}
