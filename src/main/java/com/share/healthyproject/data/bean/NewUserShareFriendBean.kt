/*
 * Holds a share link with its icon url and title, all non-null.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep

@Keep
data class NewUserShareFriendBean(
    val newUserShareLink: String,
    val iconUrl: String,
    val linkTitle: String
)
