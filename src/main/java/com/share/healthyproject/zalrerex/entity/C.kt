/*
 * Immutable data record of three integers, three strings and a flag, kept intact through code
 * shrinking.
 */
package com.share.healthyproject.zalrerex.entity

import androidx.annotation.Keep

@Keep
data class C(
    val lp: Int,
    val mp: Int,
    val sp: Int,
    val st: String,
    val t: String,
    val ty: String,
    val z: Boolean
)
