/*
 * Holds a talrato name, picture link and moxibustion duration string, Serializable for Intent
 * extras.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TalratoNameAndPic(
    val talratoName: String,
    val talratoPic: String,
    val moxibustionDuration: String
) : Serializable
