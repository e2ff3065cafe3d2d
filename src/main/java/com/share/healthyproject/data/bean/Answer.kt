/*
 * Holds an answer code and title, Serializable so it can be passed as an Intent extra.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Answer(
    val answerCode: Int,
    val answerTitle: String
) : Serializable
