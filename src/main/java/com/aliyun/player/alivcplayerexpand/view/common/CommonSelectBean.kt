/*
 * Holds one option row: its label, a float value and a selected flag.
 */
package com.aliyun.player.alivcplayerexpand.view.common

import androidx.annotation.Keep

@Keep
data class CommonSelectBean(
    var select: Boolean = false,
    var itemName: String? = "",
    var itemValue: Float = 0.0F,
)
