/*
 * Pairs a notification count with a read flag, both fixed at construction.
 */
package com.share.healthyproject.ui.mine.info.bean

import androidx.annotation.Keep

@Keep
 class NotificationNumBean (
     val size:Int,
     val isRead :Boolean
)
