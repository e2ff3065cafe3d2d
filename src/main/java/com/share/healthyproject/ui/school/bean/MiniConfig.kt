/*
 * Parcelable holder of four nullable strings, null by default; only path can be reassigned after
 * construction.
 */
package com.share.healthyproject.ui.school.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MiniConfig(
    var path: String? = null,
    val originId: String? = null,
    val appId: String? = null,
    val campPath: String? = null
) : Parcelable
