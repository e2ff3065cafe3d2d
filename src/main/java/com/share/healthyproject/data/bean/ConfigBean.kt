/*
 * Pairs the banner list with the check list in one config value.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep

@Keep
data class ConfigBean(
    val bannerList: List<Banner>,
    val checkList: List<Check>
)
