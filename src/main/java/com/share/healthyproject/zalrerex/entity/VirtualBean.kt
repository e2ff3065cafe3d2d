/*
 * Holds message flags, push times and a room id; it is not Parcelable.
 */
package com.share.healthyproject.zalrerex.entity

import androidx.annotation.Keep

@Keep
data class VirtualBean(
    val liveMsg: Boolean,
    val livePushTime: Int,
    val manageMsg: Boolean,
    val pushTime: Int,
    val roomId: Int,
    val sm: Sm,
    val t: String,
)
