/*
 * One question with its id, type and answer list; Serializable and kept unrenamed by @Keep.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Subject(
    val answer: List<Answer>,
    val subjectId: Int,
    val subjectTitle: String,
    val subjectType: Int
) : Serializable
