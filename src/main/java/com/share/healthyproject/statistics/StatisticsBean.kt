/*
 * Pairs an event name and page with its HomeStatisticsBean details.
 */
package com.share.healthyproject.statistics

import androidx.annotation.Keep

@Keep
data class StatisticsBean(
    val evevtType: String,//事件名称
    val homeHotArea: String,//触发事件页面
    val bean: HomeStatisticsBean
)
