/*
 * Plain data holder with no parcel support. isRandom is the only nullable field and defaults to an
 * empty string.
 */
package com.share.healthyproject.zalrerex.entity

import androidx.annotation.Keep

@Keep
data class RedAndCartBean(
    val app: String,
    val cpm: Cpm,
    val liveMsg: Boolean,
    val livePushTime: Int,
    val manageMsg: Boolean,
    val ms: String,
    val pushTime: Int,
    val roomId: Int,
    val t: String,
    val isRandom: String? = ""
)
