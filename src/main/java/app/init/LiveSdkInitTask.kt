/*
 * Startup task that sets LiveSDK to the production deployment and then initializes it. The deploy
 * type is set before init is called.
 */
package app.init

import com.baijiayun.livecore.LiveSDK
import com.baijiayun.livecore.context.LPConstants
import com.blankj.utilcode.util.Utils
import com.effective.android.anchors.task.Task

class LiveSdkInitTask : Task("BAI_JIA_YUAN") {

    override fun run(name: String) {
        LiveSDK.deployType=LPConstants.LPDeployType.Product
        LiveSDK.init(Utils.getApp())
    }
}
