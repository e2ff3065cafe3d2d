/*
 * Generic response envelope with code, optional data and msg. `isSuccess` is true only when code
 * is 200.
 */
package com.baijiayun.blive.bean

class ResponModel<T> {

    var code = 0

    var data: T? = null

    var msg: String? = null

    fun isSuccess(): Boolean {
        return code == 200;
    }
}
