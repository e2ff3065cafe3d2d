/*
 * Immutable record that groups a list of C entries with numeric and text fields, kept intact
 * through code shrinking.
 */
package com.share.healthyproject.zalrerex.entity

import androidx.annotation.Keep

@Keep
data class Cpm(
    val cs: List<C>,
    val dj: Float,
    val id: String,
    val lcid: String,
    val lsid: String,
    val mp: Int,
    val pt: String,
    val sp: Float,
    val t: Int,
    val title: String,
    val pono: String
)
