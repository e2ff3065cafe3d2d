/*
 * Study progress summary held as nullable strings that default to empty.
 */
package com.share.healthyproject.ui.school.bean

import androidx.annotation.Keep

@Keep
data class StudyLog(
    val finishCourse: String? = "",
    val totalDays: String? = "",
    val todayStudy: String? = ""
)
