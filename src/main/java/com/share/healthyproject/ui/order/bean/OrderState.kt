/*
 * Maps each order state code to its display text; the keys match the fState codes that
 * OrderDetailActivity compares.
 */
package com.share.healthyproject.ui.order.bean

import androidx.annotation.Keep

@Keep
enum class OrderState constructor(val key: String, var value: String) {

    DZF("DZF","待支付"),
    ZFZ("ZFZ","支付中"),
    ZFSB("ZFSB","支付失败或者放弃支付"),
    YZF("YZF","支付成功"),
    ZFCW("ZFCW","支付错误"),
    TKZ("TKZ","退款中"),
    TKWC("TKWC","完成退款"),
    GB("GB","关闭"),
    WZ("WZ","未知状态"),
    YQ("YQ","逾期"),

}
