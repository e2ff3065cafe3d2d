/*
 * Pairs a nullable state string with an optional CourseMember; both have defaults.
 */
package com.share.healthyproject.ui.school.bean

import androidx.annotation.Keep

@Keep
data class VideoLearnState(
    val courseMember: CourseMember? = null,
    val state: String? = ""
)
