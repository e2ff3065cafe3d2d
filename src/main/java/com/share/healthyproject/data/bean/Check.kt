/*
 * Holds a check entry's icon link, name and jump link, kept by @Keep.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep

@Keep
data class Check(
    val iconLink: String,
    val jumpLink: String,
    val name: String
)
