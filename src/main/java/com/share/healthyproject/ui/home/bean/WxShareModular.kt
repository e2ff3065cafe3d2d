/*
 * Holds the fields of one share payload as an immutable data class; @Keep stops code shrinking
 * from removing or renaming it, and todayYi falls back to an empty list when none is passed.
 */
package com.share.healthyproject.ui.home.bean

import androidx.annotation.Keep

@Keep
data class WxShareModular(
            val desc: String,
            val jieQi: String,
            val month: String,
            val source: String,
            val url: String,
            val year: Int,
            val date: String,
            val jieQiUrl: String,
            val wordUrl: String,
            val yiUrl: String,
            val bgUrl: String,
            val wxShareUrl: String,
            val todayYi: ArrayList<String> = arrayListOf(),
)
