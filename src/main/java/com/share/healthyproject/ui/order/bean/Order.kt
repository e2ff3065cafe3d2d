/*
 * Holds one nullable fuuid string, which has no default and must be passed.
 */
package com.share.healthyproject.ui.order.bean

import androidx.annotation.Keep

@Keep
class Order(
    val fuuid: String?,
)
