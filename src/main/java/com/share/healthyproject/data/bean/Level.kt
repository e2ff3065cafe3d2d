/*
 * Immutable value pairing a level label with its color string and score.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep

@Keep
data class Level (
    val color: String,
    val level: String,
    val score: Int
)
