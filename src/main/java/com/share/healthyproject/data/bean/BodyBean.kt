/*
 * Health analysis result with report text, scores, face/hand/tongue flags as ints, and non-null
 * analysis and level lists.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep

@Keep
data class BodyBean(
    val analysisReport: String,
    val defeatNumDesc: String,
    val healthAnalysisList: List<HealthAnalysis>,
    val healthScore: Int,
    val isFace: Int,
    val isHand: Int,
    val isTongue: Int,
    val levelList: List<Level>,
    val totalScore: Int
)
