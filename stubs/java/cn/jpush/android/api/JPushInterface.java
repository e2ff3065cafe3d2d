// Stand-in for JPush's JPushInterface (cn.jpush.android.api). There is no push service here: the
// device gets no registration id (empty, as before the first registration succeeds) and an alias is
// only kept locally. A tapped notification (openNotification: the device's part) reaches the app the
// way the SDK sends it: a RECEIVE_MESSAGE broadcast to the app's own receiver.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

public class JPushInterface {

    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_KIND = "cn.jpush.android.KIND";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    private static String alias;

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    /** The user taps the notification: the SDK broadcasts it, opened, to the app's receiver. */
    public static void openNotification(Context context, NotificationMessage message) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.addCategory(context.getPackageName());
        intent.putExtra(EXTRA_KIND, ACTION_NOTIFICATION_OPENED);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.sendBroadcast(intent);
    }
}
