/*
 * Search entry whose delete flag is mutable; linkUrl defaults to empty but may be null.
 */
package com.share.healthyproject.ui.home.bean

import androidx.annotation.Keep

@Keep
class HomeSearchBean(
    val name: String,
    var delete: Boolean,
    val linkUrl: String? = ""
)
