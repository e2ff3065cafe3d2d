/*
 * Pairs a type string with a DataBean payload; both are non-null and required when constructing
 * it.
 */
package com.share.healthyproject.ui.consult.bean

import androidx.annotation.Keep

@Keep
data class WsReturnBean(
    val data: DataBean,
    val type: String
)
