/*
 * Holds a single nullable string field that defaults to empty.
 */
package com.share.healthyproject.ui.school.bean

import androidx.annotation.Keep

@Keep
data class Adviser(
    val fQrCodeUrl: String? = ""
)
