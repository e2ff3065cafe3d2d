/*
 * Immutable, Serializable holder for one user's profile, where every String field is nullable but
 * the three Int fields are not.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HomeUserBeanItem(
    val age: Int,
    val birthAddress: String?,
    val birthDate: String?,
    val birthDay: String?,
    val cityCode: String?,
    val headUrl: String?,
    val isLunarCalendar: Int,
    val lunarDate: String?,
    val gender: Int,
    val userArchivesId: String?,
    val userName: String?,
    val userId: String?
) : Serializable
