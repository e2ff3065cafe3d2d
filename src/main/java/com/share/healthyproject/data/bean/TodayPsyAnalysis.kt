/*
 * Holds color, explain text, typeName and two integers, score and totalScore.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep

@Keep
data class TodayPsyAnalysis(
    val color: String,
    val explain: String,
    val score: Int,
    val totalScore: Int,
    val typeName: String
)
