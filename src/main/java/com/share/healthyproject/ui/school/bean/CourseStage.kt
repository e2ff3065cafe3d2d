/*
 * Pairs a course name and QR code URL with a Stage, all optional.
 */
package com.share.healthyproject.ui.school.bean

import androidx.annotation.Keep

@Keep
data class CourseStage(
    val courseName: String? = "",
    val qrCodeUrl: String? = "",
    val stage: Stage? = null,

    )
