// Stand-in for Umeng's UMConfigure (com.umeng.commonsdk): the served Umeng common SDK can't load on
// the JVM (its classes fail bytecode verification), so the analytics service is not started here;
// init only records that it was asked for.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static boolean preInitDone;
    private static boolean initDone;

    public static void preInit(Context context, String appkey, String channel) {
        preInitDone = true;
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        initDone = true;
    }

    public static boolean isInit() {
        return initDone;
    }
}
