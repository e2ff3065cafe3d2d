/*
 * Share targets written into ShareBean.shareType before a share call.
 */
package com.share.healthyproject.share

import androidx.annotation.Keep

@Keep
enum class ShareType {  WEIXIN, WEIXIN_CIRCLE, GENERATE_BITMAP }
