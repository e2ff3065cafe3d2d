/*
 * One analysis entry: color and xv as strings, yv as Int.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep

@Keep
data class HealthAnalysis(
    val color: String,
    val xv: String,
    val yv: Int
)
