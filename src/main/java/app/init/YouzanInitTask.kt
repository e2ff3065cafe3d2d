/*
 * Startup task that initializes the Youzan SDK with debug logging on. It passes the client ID, the
 * environment-specific key from AppKeyHolder and an X5 web view adapter.
 */
package app.init

import com.blankj.utilcode.util.Utils
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdkx5.YouZanSDKX5Adapter
import com.effective.android.anchors.task.Task

class YouzanInitTask : Task("TASK_YOU_ZAN") {

    override fun run(name: String) {
            //开启调试模式(在控制台看到日志)
            YouzanSDK.isDebug(true)
            //初始化
            YouzanSDK.init(Utils.getApp(), "YOUR_YOUZAN_CLIENT_ID", AppKeyHolder.getAppKey(), YouZanSDKX5Adapter())

    }
}
