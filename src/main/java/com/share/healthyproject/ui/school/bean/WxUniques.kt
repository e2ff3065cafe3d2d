/*
 * Pairs a unionId with an openId; both default to empty strings.
 */
package com.share.healthyproject.ui.school.bean

import androidx.annotation.Keep

@Keep
data class WxUniques(
    val unionId: String? = "",
    val openId: String? = ""

)
