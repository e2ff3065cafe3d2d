package com.share.healthyproject.zalrerex.entity

import androidx.annotation.Keep

/**
 * A live room's gift message ("F"): the member who gave the lesson.
 */
@Keep
data class ShareLessonBean(
    val sm1: Sm?
)
