/*
 * Wraps an optional Order as course, which defaults to null.
 */
package com.share.healthyproject.ui.order.bean

import androidx.annotation.Keep

@Keep
class Ctx(
    val course: Order? = null,
)
