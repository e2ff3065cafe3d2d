/*
 * Holds one template field; every property except value, which defaults to an empty string, is
 * fixed at construction.
 */
package com.share.healthyproject.ui.school.bean

import androidx.annotation.Keep

@Keep
data class TemplateJson(
    val attribute: String,
    val label: String,
    val placeholder: String,
    val remark: String,
    val required: Boolean,
    val rule: Rule?,
    val type: Int,
    var value:String? =""
)
