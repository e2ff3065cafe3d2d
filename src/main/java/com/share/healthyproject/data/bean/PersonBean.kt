package com.share.healthyproject.data.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 用户信息  PersonBean
 */
@Keep
data class PersonBean(
    var accessToken: String? = "",
    val age: Int,
    val id: String? = "",
    val height: String? = "",
    val weight: String? = "",
    val birthAddress: String,
    val birthDate: String,
    val birthDay: String,
    val solarDate: String,
    val lunarDate: String,
    val cityCode: String,
    val gender: Int,
    val hasBindWx: String,
    var headUrl: String? = "",
    val isLunarCalendar: Int,
    val phone: String?,
    var userArchivesId: String?,
    var userName: String? = "",
    val openId: String? = "",
    val wxNickName: String? = "",
    var hasUserInfo: Int,
    val userGid: String? = "",
    val unionId: String? = "",
    var needPhone: Int = 0,         //是否需要手机号
    var courseApplicantInfo: String? = "",//课程报名须知
    var courseId:String? = "" //课程id
) : Serializable {
}
