/*
 * Holds a birth date, gender code, personality words and week part; @Keep stops shrinking from
 * renaming it.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep

@Keep
data class AnalysisBean(
    val birthDate: String,
    val gender: Int,
    val personalityVocabulary: List<String>,
    val weekPart: String
)
