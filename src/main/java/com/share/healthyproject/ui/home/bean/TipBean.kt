package com.share.healthyproject.ui.home.bean

import androidx.annotation.Keep

/**
 * A health tip shown in the home page's tip popup.
 */
@Keep
data class TipBean(val title: String?, val content: String?)
