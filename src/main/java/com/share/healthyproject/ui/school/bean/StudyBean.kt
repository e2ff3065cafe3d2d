/*
 * Mutable holder pairing a nullable time with non-null description texts.
 */
package com.share.healthyproject.ui.school.bean

import androidx.annotation.Keep

@Keep
data class StudyBean(
    var time: String?,
    var timeDesc: String,
    var contentDesc: String
)
