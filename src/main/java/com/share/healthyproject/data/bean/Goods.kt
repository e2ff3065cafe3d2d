/*
 * One goods item: image, link and name, with the price kept as text.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep

@Keep
data class Goods(
    val goodsImgUrl: String,
    val goodsLinkUrl: String,
    val goodsName: String,
    val goodsPrice: String
)
