package com.baijiayun.blive.bean

import g4.c_2

/**
 * Every field is nullable with a null default, so absent entries stay null.
 */
data class DNSInfo(val bjy: String? = null, val tc: String? = null, @c_2(alternate = ["ws"], value = "ws1") val ws: String? = null)
