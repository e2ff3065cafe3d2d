/*
 * Bundles the title, subtitle, icon and link content used for sharing.
 */
package com.share.healthyproject.ui.consult.bean

import androidx.annotation.Keep

@Keep
data class ShareBean(
    val title: String,//标题
    val subTitle: String,//副标题
    val icon: String,//图标
    val appDownLoadUrl: String,//分享链接
)
