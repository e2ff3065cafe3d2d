package com.share.healthyproject.data.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 *
 * 验证码数据类
 */
@Keep
class VerifyBean(
    val accessToken: String? = "",
    val hasUserInfo: Int = 0,
    var needPhone: Int = 0,
    val userInfo: PersonBean? = null
) : Serializable
