/*
 * Bundles a lucky number with overall and today's analysis lists.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep

@Keep
data class PsychologyBean(
    val luckyNum: Int,
    val psyAnalysisList: List<PsyAnalysis>,
    val todayPsyAnalysisList: List<TodayPsyAnalysis>
)
