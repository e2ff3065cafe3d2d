/*
 * Holds one notification; isRead, defaulting to 1, is the only mutable field, and the nullable
 * type, link and id fields default to empty strings.
 */
package com.share.healthyproject.ui.mine.info.bean

import androidx.annotation.Keep

@Keep
data class NotificationInfoBean(
    val content: String,
    val createdAt: String,
    val phoneNo: String,
    val title: String,
    var isRead: Int =1,
    val type: String? = "",
    val linkUrl: String? = "",
    val uuid: String? = "",
    val newLinkUrl: String? = "",
)
