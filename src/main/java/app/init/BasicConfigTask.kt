/*
 * Startup task named TASK_BASIC_CONFIG. It turns off LogUtils output and installs the crash-screen
 * handler. It then sets up the ZXing scanner display and pre-initializes Umeng with the
 * application context.
 */
package app.init

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import com.share.healthyproject.crash.CrashActivity
import com.share.healthyproject.ui.main.MainActivity
import com.umeng.commonsdk.UMConfigure
import me.goldze.mvvmhabit.R
import me.goldze.mvvmhabit.crash.CaocConfig
import com.effective.android.anchors.task.Task

class BasicConfigTask : Task("TASK_BASIC_CONFIG") {
    override fun run(name: String) {
        LogUtils.getConfig().setLogSwitch(false)

        initCrashHandler() //全局异常捕获

        com.uuzuche.lib_zxing.activity.ZXingLibrary.initDisplayOpinion(Utils.getApp()) //扫码初始化

        // 友盟预初始化
        UMConfigure.preInit(Utils.getApp(), "YOUR_UMENG_APP_KEY", "other")

    }

    private fun initCrashHandler() {
        // A crash opens CrashActivity without error details but with a restart button that
        // relaunches MainActivity. Crashes less than 2000 ms apart are not both routed to the
        // crash screen.
        CaocConfig.Builder.create().backgroundMode(0).enabled(true).showErrorDetails(false)
            .showRestartButton(true).trackActivities(true).minTimeBetweenCrashesMs(2000)
            .errorDrawable(R.drawable.customactivityoncrash_error_image)
            .restartActivity(MainActivity::class.java).errorActivity(CrashActivity::class.java).apply()
    }
}
