/*
 * JSON-RPC reply wrapper. `result` is filled from JSON key "result", or from "params" when that
 * key is present instead.
 */
package com.baijiayun.blive.bean

import com.google.gson.annotations.SerializedName

class RpcResModel <T> {

    val jsonrpc = "2.0"

    var id = 0

    @SerializedName(alternate = ["params"], value = "result")
    var result: T? = null

}
