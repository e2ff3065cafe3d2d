/*
 * Holds a class's id, name and start and end times as Long values.
 */
package com.share.healthyproject.ui.consult.bean

import androidx.annotation.Keep

@Keep
data class ClassInfo(
    val endTime: Long,
    val id: Long,
    val name: String,
    val startTime: Long,
)
