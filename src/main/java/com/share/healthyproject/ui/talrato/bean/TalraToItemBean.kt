/*
 * Immutable item shown in both lists, and linkUrl is its routing target.
 */
package com.share.healthyproject.ui.talrato.bean

import androidx.annotation.Keep

@Keep
data class TalraToItemBean(
    val id: String,
    val name: String,
    val url: String,
    val linkUrl: String
)
