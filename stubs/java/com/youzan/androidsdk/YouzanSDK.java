// Stand-in for the Youzan shop SDK's YouzanSDK (com.youzan.androidsdk). The shop's sign-in service
// is not available here: init makes the SDK ready, login reports failure, logout clears nothing.
package com.youzan.androidsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class YouzanSDK {

    private static boolean ready;
    private static boolean debug;

    public static void isDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void init(Context context, String clientId, String appKey, YouzanBasicSDKAdapter adapter) {
        ready = true;
    }

    public static boolean isReady() {
        return ready;
    }

    public static void yzlogin(String openUserId, String avatar, String extra, String nickName, String gender,
                               YzLoginCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onFail("youzan login not available"));
        }
    }

    public static void userLogout(Context context) {
    }
}
