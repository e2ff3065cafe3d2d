package com.share.healthyproject.zalrerex.entity

import androidx.annotation.Keep

/**
 * The buyer named in a live room's purchase message.
 */
@Keep
data class Sm(
    val memberName: String?
)
