/*
 * Describes one stage entry; every field except the living flag is a nullable string defaulting to
 * empty.
 */
package com.share.healthyproject.ui.school.bean

import androidx.annotation.Keep

/**
 * fBeginStartTime is kept as a plain string, so callers must handle its format.
 */
@Keep
data class Stage(
    val fCourseName: String? = "", // 课程名称
    val fCoverPicUrl: String? ="",
    val fStageName: String? = "",
    val fUuid: String? = "",
    val fEnrollType: String? = "",
    val living: Boolean = false,
    val courseNum: String? = "", // 课程码
    val cards: String? = "",
    val fCoursePicUrl: String? = "",
    val fDetailPicUrl: String? = "",
    val livingCourseNo: String? = "",
    val livingClassNo: String? = "",
    val fBeginStartTime: String? = ""
)
