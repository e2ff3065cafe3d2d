/*
 * Carries audit status and version fields for each platform, plus a host URL.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AppAuditBean(
    val appleAuditStatus: Int,
    val androidAuditStatus: Int,
    val appleVersion: String,
    val androidVersion: String,
    val hostUrl: String
) : Serializable
