/*
 * Holds one complexion result with its detail, diagnostic analysis, affected organ and illness
 * hazard, Serializable for Intent extras.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Complexion(
    val affectingOrgan: String,
    val complexionDetail: String,
    val diagnosticAnalysis: String,
    val illnessHazard: String,
    val result: String
):Serializable
