// Stand-in for the Aliyun player SDK's CacheConfig (com.aliyun.player.nativeclass).
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable;
    public String mDir;
    public long mMaxDurationS;
    public int mMaxSizeMB;
}
