/*
 * Length bounds with matching toast texts, each bound defaulting to -1.
 */
package com.share.healthyproject.ui.school.bean

import androidx.annotation.Keep

@Keep
data class Rule(
    val maxLength: Int = -1,
    val minLength: Int = -1,
    val minLengthToast: String? = "",
    val maxLengthToast: String? = ""
)
