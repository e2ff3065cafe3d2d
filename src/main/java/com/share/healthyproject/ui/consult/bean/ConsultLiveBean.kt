/*
 * Bundles the access token, sign, room id and address prefix for a live session with optional
 * class, user and anchor details.
 */
package com.share.healthyproject.ui.consult.bean

import androidx.annotation.Keep

/**
 * The three nested infos default to null and status to an empty string, so readers must null-check
 * them.
 */
@Keep
data class ConsultLiveBean(
    val access_token: String,
    val classInfo: ClassInfo? = null,       // 课程信息
    val privateDomainPrefix: String, // 直播地址前缀
    val roomId: Long,
    val sign: String,
    val userInfo: UserInfo? = null,  // 个人信息
    val anchorInfo: AnchorInfo? = null,  // 主播信息
    val status:String? = "",
    val length: Long = 0
)
