/*
 * Login result carrying only an integer code, which is also what `toString` prints.
 */
package com.baijiayun.blive.bean

data class LoginRes(val code: Int) {

    override fun toString(): String {
        return "LoginRes(code=$code)"
    }

}
