/*
 * Wraps one course id, which has no default and must always be supplied.
 */
package com.share.healthyproject.ui.school.bean

import androidx.annotation.Keep

@Keep
data class CourseMember(
    val fCourseId: Int,
)
