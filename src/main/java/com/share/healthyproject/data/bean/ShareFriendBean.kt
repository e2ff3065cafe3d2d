/*
 * Groups a share's title, subtitle, icon URL and link, all non-null.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep

@Keep
data class ShareFriendBean(
    val shareTitle:String,
    val shareSubTitle:String,
    val shareIconUrl:String,
    val shareFriendLink:String
)
