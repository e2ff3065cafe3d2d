/*
 * Course row data: name, sale price, brief and cover URL, each defaulting to empty.
 */
package com.share.healthyproject.ui.order.bean

import androidx.annotation.Keep

@Keep
data class OrderDetailCourse(
    val fName: String? = "",
    val fSalePrice: String?="",
    val fBrief: String? = "",
    val fCoverPicUrl: String? = ""
)
