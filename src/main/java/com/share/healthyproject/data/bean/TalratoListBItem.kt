/*
 * Pairs a body id with its display name, and @Keep stops shrinking from renaming it.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep

@Keep
data class TalratoListBItem(
    val bodyId: Int,
    val bodyName: String
)
