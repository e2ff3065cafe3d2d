/*
 * Nullable archive id and user name, defaulting to empty strings, kept by @Keep.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep

@Keep
data class ArchiveUserInfo(
    val userArchivesId: String? = "",
    val userName: String? = ""
)
