/*
 * Wraps the nullable Order carried in PayOrderBean.payReqResp.
 */
package com.share.healthyproject.ui.order.bean

import androidx.annotation.Keep

@Keep
class PayReqResp constructor(val order: Order?)
