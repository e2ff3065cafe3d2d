/*
 * Holds two strings, yi and ji; @Keep keeps both names through shrinking.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep

@Keep
data class TabooBean(
    val yi: String,
    val ji: String
)
