/*
 * One page of home articles, with a more-link URL and next page.
 */
package com.share.healthyproject.ui.home.bean

import androidx.annotation.Keep

@Keep
data class Article( val list: MutableList<HomeArticleBean>? = mutableListOf(), val morelinkUrl: String, val nextPage: Int)
