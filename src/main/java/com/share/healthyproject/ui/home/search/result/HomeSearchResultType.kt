package com.share.healthyproject.ui.home.search.result

import androidx.annotation.Keep

//数据类型
@Keep
enum class HomeSearchResultType(val type: Int) {
    /**
     * These codes are the itemType values on result rows and must stay distinct.
     */
    HEALTH_FOODS_TREAT(1001),  //食补疗法
    AL_ENQUIRY(1002),  //问诊
    ACU_POINT(1003),  //穴位
    ARTICLE(1004)  //了解健康
}
