/*
 * Groups a video's chapter, learn state, member and play data; each property is nullable and may
 * be left unset.
 */
package com.share.healthyproject.ui.school.bean

import androidx.annotation.Keep

@Keep
data class VideoDetailBean(
    val appCfg: AppCfg? = null,
    val chapter: VideoChapter?=  null,
    val learnState: VideoLearnState?=  null,
    val playAuth: String? = "",
    val videoId: String? = "",
    val member: VideoMember? = null
)
