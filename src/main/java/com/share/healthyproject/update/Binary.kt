/*
 * Holds one integer file size; BetaUpdateBean carries it as its binary field.
 */
package com.share.healthyproject.update

import androidx.annotation.Keep

@Keep
data class Binary(
        val fsize: Int
)
