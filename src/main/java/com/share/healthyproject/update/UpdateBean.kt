package com.share.healthyproject.update

import androidx.annotation.Keep

/**
 * The upgrade info the server answers: the latest version, whether it must be installed, its notes and the APK.
 */
@Keep
data class UpdateBean(val content: Content) {
    @Keep
    data class Content(
        val version: String?,
        val isForceUpgrade: Boolean,
        val upgradeContent: String?,
        val apkUrl: String?
    )
}
