/*
 * Receives JPush callbacks; when the user opens a notification, its extras and the context go to
 * PushHelper.handleNotification.
 */
package com.share.healthyproject.jPush

import android.content.Context
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

/** 极光推送：通知被点击后交给 PushHelper 打开 */
class PushMessageReceiver : JPushMessageReceiver() {

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        PushHelper.handleNotification(message.notificationExtras, context)
    }
}
