/*
 * Startup task that turns off JVerification debug mode and then initializes it with the
 * application context.
 */
package app.init

import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.Utils
import com.effective.android.anchors.task.Task

class JVerificationInitTask : Task("TASK_JVERIFICATION") {
    override fun run(name: String) {

            JVerificationInterface.setDebugMode(false)
            JVerificationInterface.init(Utils.getApp())

    }
}
