/*
 * Wraps a single nullable state string, empty by default, as a Parcelable value.
 */
package com.share.healthyproject.ui.school.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LearnState(
    val state: String? = ""
) : Parcelable
