/*
 * Home screen payload made of module lists. When a list is absent it defaults to empty, except the
 * required hot course list.
 */
package com.share.healthyproject.ui.home.bean

import androidx.annotation.Keep
import com.share.healthyproject.ui.school.bean.MiniConfig
import com.share.healthyproject.ui.school.bean.Stage

/**
 * smallModular and bigModular both hold SmallModular items, while wxShareModular and
 * appJumpMiniConfig default to null and hasMember to false.
 */
@Keep
data class HomeActiveBean(
    val bannerModular: MutableList<HomeBannerBean>? = mutableListOf(),
    val hotCourseModular: ArrayList<HotCourseModular>,
    val smallModular: MutableList<SmallModular>? = mutableListOf(),
    val stagesModular: ArrayList<Stage>? = arrayListOf(),
    val wxShareModular: WxShareModular? = null,
    val hasMember: Boolean = false, // 是否是会员
    val appJumpMiniConfig: MiniConfig? = null,
    val bigModular: MutableList<SmallModular>? = mutableListOf()
)
