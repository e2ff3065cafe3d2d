/*
 * A serializable name and link pair; both are nullable and have defaults, so either can be left
 * out.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Info (
    val name: String? = "",
    val linkUrl: String? = "",
):Serializable
