/*
 * Banner entry where every field has a default, and isScheme is true when absent.
 */
package com.share.healthyproject.ui.home.bean

import androidx.annotation.Keep

@Keep
data class HomeBannerBean( val bannerUrl:String? = "", val linkUrl: String? = "", val isScheme: Boolean = true)
