package com.share.healthyproject.ui.home.search.result

import androidx.annotation.Keep

//多布局数据类型
@Keep
class HomeMultiItemModel<T>(
    var data: T, var itemType: Int
)
