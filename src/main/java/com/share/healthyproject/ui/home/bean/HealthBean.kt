/*
 * Plain title, name and link URL record kept from code shrinking.
 */
package com.share.healthyproject.ui.home.bean

import androidx.annotation.Keep

@Keep
data class HealthBean(
    val title: String,
    val name: String,
    val linkUrl: String
)
