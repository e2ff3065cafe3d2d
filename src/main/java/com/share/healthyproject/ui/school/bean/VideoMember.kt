/*
 * Holds the unionId of a video member; empty by default.
 */
package com.share.healthyproject.ui.school.bean

import androidx.annotation.Keep

@Keep
data class VideoMember(
    val unionId: String? = ""
)
