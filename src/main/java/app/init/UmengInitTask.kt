/*
 * Startup task that runs full Umeng initialization for a phone device type, with the application
 * context.
 */
package app.init

import com.blankj.utilcode.util.Utils
import com.umeng.commonsdk.UMConfigure
import com.effective.android.anchors.task.Task

class UmengInitTask : Task("TASK_UMENG") {
    override fun run(name: String) {
        UMConfigure.init(Utils.getApp(), UMConfigure.DEVICE_TYPE_PHONE, null)
    }
}
