// Stand-in for the Aliyun player demo's AliyunScreenMode (com.aliyun.player.aliyunplayerbase.util).
package com.aliyun.player.aliyunplayerbase.util;

public enum AliyunScreenMode {
    Small, Full
}
