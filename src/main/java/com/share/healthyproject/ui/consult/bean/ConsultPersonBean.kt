/*
 * One person's appointment entry; position and consultStatus are var, so holders can update them
 * in place.
 */
package com.share.healthyproject.ui.consult.bean

import androidx.annotation.Keep

@Keep
data class ConsultPersonBean(
    var position: Int = 0,
    val appointTime: String,
    var consultStatus: String,
    val headUrl: String,
    val userId: String,
    val userName: String
)
