/*
 * Holds an anchor's name, head image URL and title as immutable values.
 */
package com.share.healthyproject.ui.consult.bean

import androidx.annotation.Keep

@Keep
data class AnchorInfo(
    val name: String,
    val headUrl: String,
    val title: String,
)
