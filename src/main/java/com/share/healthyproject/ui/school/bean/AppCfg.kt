/*
 * Carries one nullable string, empty by default, with no parceling logic.
 */
package com.share.healthyproject.ui.school.bean

import androidx.annotation.Keep

@Keep
data class AppCfg(
    val wsDomain: String? = ""
)
