/*
 * One log record for serialization, carrying platform and room ids, level, user and client
 * identity, content and version details. Gson writes className under the key "class", since class
 * is a Java keyword.
 */
package com.zalrerex.liblog;

import com.google.gson.annotations.SerializedName;

public class LogInfo {
    public int pid; // 日志所属直播平台id
    public int rid; //日志所属直播间id
    @SerializedName("class")
    public String className; //日志所属类名
    public int level; //日志级别
    public String userID; //用户id
    public String uuid; //客户端唯一标识
    public String content; //日志内容
    public String appVersion; //app版本
    public String sdkVersion; //sdk版本号
    public long timestamp;    //时间戳
    public int line;
    public String func;
    public String cid;
    public String appName;

    public int channel;
}
