package com.share.healthyproject.ui.school.bean

import androidx.annotation.Keep

//学程详情
@Keep
data class CourseDetailBean(
    val classResp: ClassResp? = null,
    val courseStage: CourseStage? = null,
    val courses: ArrayList<Course>? = null,
    val appJumpMiniConfig: MiniConfig? = null,

)
