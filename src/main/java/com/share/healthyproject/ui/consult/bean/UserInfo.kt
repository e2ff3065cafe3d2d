/*
 * Immutable holder of three required string fields (avatar, name, number), with no defaults or
 * validation.
 */
package com.share.healthyproject.ui.consult.bean

import androidx.annotation.Keep

@Keep
data class UserInfo(
    val avatar: String,
    val name: String,
    val number: String
)
