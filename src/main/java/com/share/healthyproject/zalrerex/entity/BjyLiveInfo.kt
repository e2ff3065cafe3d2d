/*
 * Live room data: room id, sign, an optional user and a domain prefix.
 */
package com.share.healthyproject.zalrerex.entity

import androidx.annotation.Keep

@Keep
data class BjyLiveInfo(
    val roomId: Long,
    val sign: String,
    val userInfo: BJYLiveUser? = null,
    val privateDomainPrefix: String? = ""
)
