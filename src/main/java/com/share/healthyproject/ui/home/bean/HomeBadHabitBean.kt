package com.share.healthyproject.ui.home.bean

import androidx.annotation.Keep

/**
 * One bad-habit tile on the home page: its picture and the in-app link it opens.
 */
@Keep
data class HomeBadHabitBean(val imgUrl: String?, val linkUrl: String?)
