/*
 * Wraps the like count returned after a like action.
 */
package com.share.healthyproject.ui.circle.bean

import androidx.annotation.Keep

@Keep
data class CircleLikeBean(
    val likeNum: Int//点赞之后的点赞数
)
