// Stand-in for the vendor live SDK's LogUtil (com.zalrerex.utils).
package com.zalrerex.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
