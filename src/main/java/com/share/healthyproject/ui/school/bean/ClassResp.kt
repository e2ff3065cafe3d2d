/*
 * Plain name and identifier pair with empty-string defaults, kept by @Keep.
 */
package com.share.healthyproject.ui.school.bean

import androidx.annotation.Keep

@Keep
data class ClassResp(
    val fName: String? = "",
    val fUuid: String? = ""
)
