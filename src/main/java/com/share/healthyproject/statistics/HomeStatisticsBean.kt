/*
 * Holds the details of one statistics event; every field is nullable and defaults to empty.
 */
package com.share.healthyproject.statistics

import androidx.annotation.Keep

@Keep
class HomeStatisticsBean(
    val startModelName: String? = "",//跳转页面名称
    val depthModuleName: String? = "",//入口名称
    val userId: String? = "",//用户id
    val city: String? = "",//城市
    val source: String? = "",//日志来源

)
