package com.share.healthyproject.zalrerex.entity

import androidx.annotation.Keep

/**
 * 随机价格
 *
 */
@Keep
data class RandomPriceBean(val data: Float)
