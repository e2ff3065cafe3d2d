/*
 * An immutable live user record: number, avatar, name and type.
 */
package com.share.healthyproject.zalrerex.entity

import androidx.annotation.Keep

@Keep
data class BJYLiveUser(
    val number: String,
    val avatar: String,
    val name: String,
    val type: Int
)
