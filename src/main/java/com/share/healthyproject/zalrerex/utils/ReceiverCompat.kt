package com.share.healthyproject.zalrerex.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/**
 * Registers a receiver with its export flag, as the live pages do for their in-app broadcasts
 * (the flag is known to the platform from API 33 on; older platforms register it plainly).
 */
object ReceiverCompat {
    const val RECEIVER_NOT_EXPORTED = 0x4

    @JvmStatic
    fun registerReceiver(context: Context, receiver: BroadcastReceiver?, filter: IntentFilter, flags: Int): Intent? {
        return if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, flags)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }
}
