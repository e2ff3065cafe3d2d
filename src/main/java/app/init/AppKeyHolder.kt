/*
 * Chooses the Youzan app key for the online or test environment, as AppOnlineSetting reports.
 */
package app.init

import app.config2.AppOnlineSetting

/**
 * 有赞 SDK 的 appKey，按线上/测试环境区分
 */
object AppKeyHolder {
    fun getAppKey(): String {
        return if (AppOnlineSetting.isAppOnline()) "YOUR_YOUZAN_APP_KEY" else "YOUR_YOUZAN_TEST_APP_KEY"
    }
}
