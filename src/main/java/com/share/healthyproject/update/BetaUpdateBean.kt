/*
 * Immutable update-check result holding the app name, build and version strings, changelog,
 * several install or update URLs, an update timestamp and a nested Binary.
 */
package com.share.healthyproject.update

import androidx.annotation.Keep

@Keep
data class BetaUpdateBean(
        val binary: Binary,
        val build: String,
        val changelog: String,
        val direct_install_url: String,
        val installUrl: String,
        val install_url: String,

        /**
         * app名字
         */
        val name: String,

        /**
         * 应用更新地址
         */
        val update_url: String,

        /**
         * 更新的时间戳
         */
        val updated_at: Int,

        /**
         * 版本名
         */
        val version: String,
        val versionShort: String,
        )
