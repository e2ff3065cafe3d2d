// Stand-in for JPush's NotificationMessage (cn.jpush.android.api): the notification the push SDK
// hands to the app's JPushMessageReceiver; notificationExtras is the JSON of the push's extras.
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {

    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
