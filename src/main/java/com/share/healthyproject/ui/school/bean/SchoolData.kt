/*
 * Groups nested config, study log, course and stage lists and a membership flag into one value.
 */
package com.share.healthyproject.ui.school.bean

import androidx.annotation.Keep

/**
 * Lists default to empty but stay nullable.
 */
@Keep
data class SchoolData(
    val appJumpMiniConfig: MiniConfig? = null,
    val studyLog: StudyLog? = null,
    val buyedCourseList: ArrayList<BuyedCourse>? = arrayListOf(), // 已购课程列表
    val gaojieList: ArrayList<Course>? = arrayListOf(), // 高阶课程列表
    val jinjieList: ArrayList<Course>? = arrayListOf(), // 进阶课程列表
    val stages: ArrayList<Stage>? = arrayListOf(),
    val hasMember: Boolean = false, // 用户是否是会员
    val appJumpMiniUrl: String? = ""
)
