/*
 * Wraps a nullable form string in a Keep-annotated data class so that shrinking tools leave it
 * intact.
 */
package com.share.healthyproject.ui.pay

import androidx.annotation.Keep

@Keep
data class AliPayBean(
    val form: String? = null
)
