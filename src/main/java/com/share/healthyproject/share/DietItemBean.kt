/*
 * One entry of ShareBean.dietListData; title and describe default to empty.
 */
package com.share.healthyproject.share

import androidx.annotation.Keep

@Keep
class DietItemBean(
    var describe: String? = "",
    var title: String? = "",
)
