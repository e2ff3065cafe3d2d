/*
 * Immutable order summary with every field non-null; prices and amount stay strings, and fPayTime
 * is a Long.
 */
package com.share.healthyproject.ui.order.bean

import androidx.annotation.Keep

@Keep
data class OrderBean(
    val fBusTitle: String,
    val fState: String,
    val fUuid: String,
    val fSalePrice: String,
    val fPayTime: Long,
    val fCoverPicUrl: String,
    val fBrief: String,
    val fAmount:String,
)
