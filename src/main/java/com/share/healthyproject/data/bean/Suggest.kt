/*
 * Pairs a food text with a medicine text, both non-null strings.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Suggest(
    val food: String,
    val medicine: String
) : Serializable
