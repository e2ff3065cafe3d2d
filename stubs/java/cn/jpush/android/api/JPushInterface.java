// Stand-in for JPush's JPushInterface (cn.jpush.android.api). There is no push service here: the
// device gets no registration id (empty, as before the first registration succeeds) and an alias is
// only kept locally.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static String alias;

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }
}
