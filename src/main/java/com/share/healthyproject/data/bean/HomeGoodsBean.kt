/*
 * Holds a goods list alongside a single homepage link string.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep

@Keep
data class HomeGoodsBean(
    val goodsList: List<Goods>,
    val youZanHomepageLinkUrl: String
)
