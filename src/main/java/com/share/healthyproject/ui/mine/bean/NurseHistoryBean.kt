package com.share.healthyproject.ui.mine.bean

import androidx.annotation.Keep

/**
 * 护理记录实体
 */
@Keep
data class NurseHistoryBean(
    val id: String,
    val linkUrl: String,//护理详情地址
    val name: String,//护理项目名称
    val title: String,//护理项目标题
    val type: String,
)
