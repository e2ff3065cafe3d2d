/*
 * Immutable value with a location name, an integer delay and a URL.
 */
package com.baijiayun.blive.bean

data class Agent(val location: String, val delay: Int, val url: String)
