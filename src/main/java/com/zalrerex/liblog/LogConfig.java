/*
 * Logging configuration that Gson fills from the server's "logger" object. The int fields take the
 * level, switch and output-type constants declared here. equals and hashCode key on the attached
 * user's room id. Two configs for the same room therefore differ only by enable and handler.
 */
package com.zalrerex.liblog;

import com.google.gson.annotations.SerializedName;

/**
 * 日志配置
 */

public class LogConfig {
    public static final String DEFAULT_FILE_PATH = "/log/log.txt"; //默认文件路径
    public static final int LOGGER_LEVEL_ALL = 0; //所有级别
    public static final int LOGGER_LEVEL_DEBUG = 1; //调试级别
    public static final int LOGGER_LEVEL_INFO = 2; //信息级别
    public static final int LOGGER_LEVEL_WARN = 3; //警告级别
    public static final int LOGGER_LEVEL_ERROR = 4; //错误级别
    public static final int LOGGER_LEVEL_FATAL = 5; //严重错误级别
    public static final int LOGGER_LEVEL_NONE = 10; //不打印log

    public static final int LOGGER_DISABLE = 0; //关闭
    public static final int LOGGER_ENABLE = 1; //打开

    public static final int LOGGER_HANDLER_TYPE_CONSOLE = 1; //控制台
    public static final int LOGGER_HANDLER_TYPE_FILE = 2; //文件
    public static final int LOGGER_HANDLER_TYPE_SERVER = 3; //服务器

    public static final String GET = "GET";
    public static final String POST = "POST";

    public int channel; //频道号
    public User user;
    public int enable; //是否打开log，1－打开，0－关闭
    public int handler; //log输出方式 [1-控制台输出][2-本地文件输出][3-服务器远程写入]
    public int globalLogLevel; //全局日志级别
    public String filePath; //本地日志文件路径

    public String folderPath; //日志文件所在文件夹
    public HandlerConfig handlerConfig; //服务器log设置。日志存放的路由地址，定时，批量等设置

    /**
     * Gson builds the object through this constructor, so a reply that omits globalLogLevel keeps
     * this error-level default.
     */
    public LogConfig() {
        this.globalLogLevel = LOGGER_LEVEL_ERROR;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LogConfig) {
            LogConfig logConfig = (LogConfig) obj;
            // A missing user on either side makes the configs unequal, even when an instance is
            // compared with itself.
            if (logConfig.user == null || user == null) return false;
            return logConfig.user.roomid == user.roomid && logConfig.enable == enable && logConfig.handler == handler;
        }

        // obj is not a LogConfig here, so this identity check always returns false.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Configs without a user hash to -1. Equal configs share roomid, so they share a hash.
        return user == null ? -1 : user.roomid;
    }

    /**
     * Upload settings for server output: queueTime and queueSize set the timed and batched
     * sending.
     */
    public static class HandlerConfig{
        public int queueTime; //定时
        public int queueSize; //批量
        public String method; //GET - POST
        /**
         * The address is read from the JSON key "api".
         */
        @SerializedName("api")
        public String serverUrl; //服务器地址
    }

    /**
     * The loader fills this from the response's top-level "user" object, not from inside "logger".
     */
    public static class User{
        public int roomid;
        public int pid;
        public String uid;
        public String nickname;
        public String avatar;
        public String role;
        public int course_id;
        public int gid;
        public String xid;
        public int a;
    }
}
