/*
 * Holds one person's archive record. Nearly every field is nullable, and Serializable lets Java
 * serialization write an instance whole.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RoasterBeanItem(
    val age: Int?,
    val birthAddress: String?,
    val birthDate: String?,
    val birthDay: String?,
    val cityCode: String?,
    val headUrl: String?,
    val isLunarCalendar: Int?,
    val lunarDate: String?,
    val solarDate: String,
    val userArchivesId: String?,
    val userId: String?,
    val userName: String?,
    val gender: Int?,
    var isChecked: Boolean = false,

    val height: String? = "",
    val weight: String? = "",
    val tiZhiInfo: Info? = null,
    val jieQiInfo: Info? = null,
    val healthInfo: Info? = null
) : Serializable
