/*
 * Serializable face result; nested FaceFinal and Subject types must be Serializable too.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FaceBean(
    val faceFinal: FaceFinal,
    val faceId: String,
    val subject: List<Subject>?
) : Serializable
