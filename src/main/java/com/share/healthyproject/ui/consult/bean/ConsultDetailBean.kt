/*
 * Holds one consultation's display details; the data class generates equality, copy and toString
 * from every field.
 */
package com.share.healthyproject.ui.consult.bean

import androidx.annotation.Keep

/**
 * Only remainLimitNum has a default (0); every other constructor argument must be passed.
 */
@Keep
data class ConsultDetailBean(
    val countdownTime: Long,
    val coverUrl: String,
    val dockerName: String,
    val doctorDesc: String,
    val remainLimitNum: Int = 0,
    val planStartTime: String,
    val showStatus: String,
    val title: String,
    val doctorTitle: String,
    val doctorHeadUrl: String
)
