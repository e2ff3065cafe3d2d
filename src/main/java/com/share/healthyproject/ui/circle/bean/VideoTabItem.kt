/*
 * Holds one selectable video tab; checked defaults to false and is mutable.
 */
package com.share.healthyproject.ui.circle.bean

import androidx.annotation.Keep

@Keep
data class VideoTabItem(
    val meridianId: String,
    val meridianName: String,
    val dictValue: String,
    var checked:Boolean=false
)
