/*
 * Hot course card data; buyCount and fSalePrice are strings, so any arithmetic or numeric sorting
 * needs parsing first.
 */
package com.share.healthyproject.ui.home.bean

import androidx.annotation.Keep

@Keep
data class HotCourseModular(
    val fCoverPicUrl: String,
    val fName: String,
    val fUuid: String,
    val isBuy: Boolean,
    val isFree: Boolean,
    val buyCount: String,
    val fBrief: String,
    val fSalePrice: String,
)
