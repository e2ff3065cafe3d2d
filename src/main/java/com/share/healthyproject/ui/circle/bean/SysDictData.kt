/*
 * One dictionary entry holding a meridian id, its name and a value.
 */
package com.share.healthyproject.ui.circle.bean

import androidx.annotation.Keep

@Keep
data class SysDictData(
    val meridianId: String,
    val meridianName: String,
    val dictValue: String,
){
}
