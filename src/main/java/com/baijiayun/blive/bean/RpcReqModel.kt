/*
 * JSON-RPC request body with a fixed "2.0" version, a numeric id, a method name and typed params.
 */
package com.baijiayun.blive.bean

class RpcReqModel<T> {

    val jsonrpc = "2.0"

    var id: Long = 0

    var method = ""

    var params: T? = null

}
