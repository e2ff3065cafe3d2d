package com.share.healthyproject.jPush

import cn.jpush.android.service.JCommonService

/** 极光推送 */
class JPushService :JCommonService() {
}
