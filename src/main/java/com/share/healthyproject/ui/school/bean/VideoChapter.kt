/*
 * Holds a video chapter's data; fCourseId defaults to -1 and id to an empty string when not given.
 */
package com.share.healthyproject.ui.school.bean

import androidx.annotation.Keep

@Keep
data class VideoChapter(
    val fAudition: Boolean? = false,
    val fCoverUrl: String? = "",
    val fPatchUrl: String? = "",
    val fResourceDuration: String? = "",
    val id: String = "",
    val fCourseId: Int = -1
)
