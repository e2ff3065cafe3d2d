/*
 * Startup task that initializes Bugly crash reporting for the application with its app ID, with
 * debug output off.
 */
package app.init

import com.blankj.utilcode.util.Utils
import com.tencent.bugly.crashreport.CrashReport
import com.effective.android.anchors.task.Task

class BuglyInitTask : Task("TASK_BUGLY") {
    override fun run(name: String) {
        CrashReport.initCrashReport(Utils.getApp(), "YOUR_BUGLY_APP_ID", false)
    }
}
