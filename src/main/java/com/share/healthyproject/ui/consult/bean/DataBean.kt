/*
 * Immutable wrapper around a single user id string, used as the payload of WsReturnBean.
 */
package com.share.healthyproject.ui.consult.bean

import androidx.annotation.Keep

@Keep
data class DataBean(
    val userId: String
)
