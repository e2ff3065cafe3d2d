/*
 * Holds four text fields from an eye analysis as a serializable value object.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Eye(
    val eyeBagDiagnosticAnalysis: String,
    val eyeDiagnosticAnalysis: String,
    val relatedHazards: String,
    val result: String
) : Serializable
