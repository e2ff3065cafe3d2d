package com.share.healthyproject.ui.talrato.bean

import androidx.annotation.Keep

/**
 * 文  件：穴位分类实体类
 */
@Keep
data class TalraToClassBean constructor(
    val meridianId: String,
    val meridianName: String,
    var isCheck: Boolean
)
