/*
 * Immutable order detail: applicant defaults to false, courseList defaults to null, and fCourseId
 * is nullable with its own default, while every other field must be supplied.
 */
package com.share.healthyproject.ui.order.bean

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class OrderDetailBean(
    // 是否是申请订单
    val applicant: Boolean = false,
    val fAmount: String,
    val fBusCoverId: Int,
    val fBusTitle: String,
    val fCoverPicUrl: String,
    val fPaySource: String,
    val fSalePrice: String,
    val fMarkPrice: String,
    val fState: String,
    val fTime: Long,
    val fUuid: String,
    val fBrief: String,
    val courseList: ArrayList<OrderDetailCourse>? = null,
    val fCourseId: String? = "",
)
