// Stand-in for JPush's JPushMessageReceiver (cn.jpush.android.service): the receiver the app
// declares for the intent RECEIVE_MESSAGE; the SDK's broadcast carries the tapped notification and
// is handed to onNotifyMessageOpened.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Object message = intent.getSerializableExtra(JPushInterface.EXTRA_MESSAGE);
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getStringExtra(JPushInterface.EXTRA_KIND))
                && message instanceof NotificationMessage) {
            onNotifyMessageOpened(context, (NotificationMessage) message);
        }
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
