/*
 * Ties note text to a seek time and chapter and sub-chapter names.
 */
package com.share.healthyproject.ui.school.bean

import androidx.annotation.Keep

@Keep
data class NoteBean(
    val note: String,
    val seekTime: Long,
    val subChapterName: String,
    val chapterName: String
)
