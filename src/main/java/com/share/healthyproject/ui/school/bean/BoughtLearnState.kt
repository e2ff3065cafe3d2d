/*
 * Wraps an optional Adviser that is null by default, and is not Parcelable.
 */
package com.share.healthyproject.ui.school.bean

import androidx.annotation.Keep

@Keep
data class BoughtLearnState(
    val adviser: Adviser? = null
)
