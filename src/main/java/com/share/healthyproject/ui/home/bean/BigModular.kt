/*
 * Large home tile holding an icon, link and title; @Keep preserves it through code shrinking.
 */
package com.share.healthyproject.ui.home.bean

import androidx.annotation.Keep

@Keep
data class BigModular(val icon: String, val linkUrl: String, val title: String)
