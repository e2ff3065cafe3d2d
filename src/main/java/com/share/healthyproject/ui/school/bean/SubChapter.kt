/*
 * Describes one sub-chapter with a default for every field, so it can be built empty; @Parcelize
 * makes it passable through a Parcel.
 */
package com.share.healthyproject.ui.school.bean

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
@kotlinx.parcelize.Parcelize
data class SubChapter(
    val fAudition: Boolean = false,
    val fName: String? = "",
    val fUuid: String? = "",
    val state: String? = "",
    val durationMinute: String? = "",
    val fResourceDuration: Int = 0,
    val percent: Float? = 0F
) : Parcelable
