package com.baijiayun.blive.bean

import g4.c_2

class RpcResModel <T> {

    val jsonrpc = "2.0"

    /**
     * An Int here, while RpcReqModel uses a Long id.
     */
    var id = 0

    @c_2(alternate = ["params"], value = "result")
    var result: T? = null

}
