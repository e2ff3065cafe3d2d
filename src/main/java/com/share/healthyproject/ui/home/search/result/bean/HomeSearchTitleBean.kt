/*
 * Pairs a title with a mutable check flag that defaults to false.
 */
package com.share.healthyproject.ui.home.search.result.bean

import androidx.annotation.Keep

@Keep
class HomeSearchTitleBean(
    val title:String,
    var check:Boolean=false
) {


    override fun toString(): String {
        return "HomeSearchTitleBean(title='$title', check=$check)"
    }
}
