/*
 * Holds one analysis type's score out of totalScore, with explanation and color.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep

@Keep
data class PsyAnalysis(
    val color: String,
    val explain: String,
    val score: Int,
    val totalScore: Int,
    val typeName: String
)
