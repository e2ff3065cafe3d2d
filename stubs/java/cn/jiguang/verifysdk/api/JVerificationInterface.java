// Stand-in for JVerification's JVerificationInterface (cn.jiguang.verifysdk.api), the carrier
// one-key login. It behaves as on a phone without it: init succeeds, but verification is not
// available, and pre-login and login report failure, so the app falls back to phone login.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {

    private static boolean initSuccess;
    private static boolean debugMode;

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void init(Context context) {
        initSuccess = true;
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    /** The carrier network can't verify this device. */
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onResult(7001, "pre login failed: verification not available"));
        }
    }

    public static void clearPreLoginCache() {
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onResult(6001, "fetch loginToken failed: verification not available", ""));
        }
    }

    public static void dismissLoginAuthActivity() {
    }
}
