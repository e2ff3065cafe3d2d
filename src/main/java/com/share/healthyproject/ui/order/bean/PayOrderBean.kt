/*
 * Payment response: pay URL or form, the nested order, a status code defaulting to -1, and a
 * message.
 */
package com.share.healthyproject.ui.order.bean

import androidx.annotation.Keep

@Keep
class PayOrderBean constructor(
    val payUrl:String?="",
    val form:String?="",
    val scrmDomainUrl:String?="",
    val payReqResp: PayReqResp?,
    val code:Int=-1,
    var message:String?="",
    val ctx:Ctx?=null

)
