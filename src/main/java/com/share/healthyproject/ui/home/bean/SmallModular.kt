/*
 * Small home tile with the same fields as BigModular plus a businessType string.
 */
package com.share.healthyproject.ui.home.bean

import androidx.annotation.Keep

@Keep
data class SmallModular(val icon: String, val linkUrl: String, val title: String, val businessType: String)
