/*
 * Login request carrying room, user, integer role and token. Each instance gets its own mutable
 * `BLiveExtraParams`, created when not passed.
 */
package com.baijiayun.blive.bean

import com.baijiayun.blive.context.BLiveDef

data class LoginReq(
        val roomId: String, val userId: String, val role: Int, val token: String,
        var extra: BLiveDef.BLiveExtraParams = BLiveDef.BLiveExtraParams()
)
