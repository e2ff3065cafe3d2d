/*
 * Pairs a banner list with dictionary entries, and @Keep stops shrinking from removing or renaming
 * it.
 */
package com.share.healthyproject.ui.circle.bean

import androidx.annotation.Keep

import com.share.healthyproject.ui.home.bean.HomeBannerBean

@Keep
data class CircleArticleTopBean(
    val sysAppBanner: List<HomeBannerBean>,
    val sysDictData: ArrayList<SysDictData>,
)
