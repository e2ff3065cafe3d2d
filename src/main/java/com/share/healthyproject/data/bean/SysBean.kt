package com.share.healthyproject.data.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 系统配置
 * @param appleAuditStatus ios审核状态
 * @param androidAuditStatus 安卓审核状态
 * @param appleVersion ios版本号
 * @param androidVersion 安卓版本号
 * @param hostUrl 接口请求域名
 */
@Keep
data class SysBean(
    val appleAuditStatus: Int,
    val androidAuditStatus: Int,
    val appleVersion: String,
    val androidVersion: String,
    val hostUrl: String
): Serializable
