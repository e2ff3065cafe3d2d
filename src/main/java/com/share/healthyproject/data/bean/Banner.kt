/*
 * Holds a banner's picture link and the link opened on tap, kept by @Keep.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep

@Keep
data class Banner(
    val jumpLink: String,
    val picLink: String
)
