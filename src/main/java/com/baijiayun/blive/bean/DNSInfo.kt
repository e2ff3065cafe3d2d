/*
 * Gson holder of three optional strings. `ws` is read from JSON key "ws1", or from "ws" as an
 * alternate key.
 */
package com.baijiayun.blive.bean

import com.google.gson.annotations.SerializedName

data class DNSInfo(val bjy: String? = null, val tc: String? = null, @SerializedName(alternate = ["ws"], value = "ws1") val ws: String? = null)
