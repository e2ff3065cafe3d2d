/*
 * Pairs a course and id with a remark and a list of TemplateJson entries.
 */
package com.share.healthyproject.ui.school.bean

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class InformationBean(
    val courseId: Int,
    val id: Int,
    val remark: String,
    val templateJson: ArrayList<TemplateJson>
)
