/*
 * Holds the detail of a bought course: prices, pay state, course, camp, learn state, mini-program
 * jump config, QR code, and share and play URLs.
 */
package com.share.healthyproject.ui.school.bean

import androidx.annotation.Keep

/**
 * Every field is nullable with an empty-string or null default, so the object can be built from
 * partial data.
 */
@Keep
data class CourseBoughtDetailBean(
    val bdPrice: String? = "",
    val course: BoughtCourse? = null,
    val desc: String? = "",
    val markPrice: String? = "",
    val name: String? = "",
    val payState: String? = "",
    val payStateKey: String? = "",
    val appJumpMiniConfig: MiniConfig? = null,//小程序配置
    val qrCodeUrl: String? = "", //小程序二维码url
    val busType: String? = "", //类型
    val busId: String? = "",
    val wxShareUrl: String? = "", //微信分享
    val playUrl: String? = "",
    val camp: Camp? = null,
    val learnState: BoughtLearnState? = null,
    val sign: String? = "",
)
