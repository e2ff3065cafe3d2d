/*
 * A parcelable page of videos holding the list, a more-link URL and the next page number, with the
 * parcel code generated by @Parcelize.
 */
package com.share.healthyproject.ui.circle.bean

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class CircleVideo (
    val list: MutableList<VideoBean>? = ArrayList(),
    val morelinkUrl: String? = "",
    val nextPage: Int
) : Parcelable
