/*
 * Immutable holder of one consult record's fields, kept from removal by code shrinking; only the
 * two counters default to zero, so every string field must be passed in.
 */
package com.share.healthyproject.ui.consult.bean

import androidx.annotation.Keep

@Keep
data class ConsultPhysicianBean(
    val id: String,
    val consultedNum: Int = 0,
    val coverUrl: String,
    val remainLimitNum: Int = 0,
    val liveInfoVO: String,
    val planStartTime: String,
    val relayDays: String,
    val showStatus: String,
    val title: String,
    val wsassessToken: String,
    val playbackUrl: String
)
