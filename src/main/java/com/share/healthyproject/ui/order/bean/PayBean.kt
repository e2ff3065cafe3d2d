/*
 * Pairs a payment type code with its display name.
 */
package com.share.healthyproject.ui.order.bean

import androidx.annotation.Keep

@Keep
data class PayBean(var payType:String,var payName:String)
