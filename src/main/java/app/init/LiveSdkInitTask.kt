package app.init

import com.baijiayun.livecore.LiveSDK
import com.baijiayun.livecore.context.LPConstants
import com.blankj.utilcode.util.Utils
import startup.InitTask

class LiveSdkInitTask : InitTask("BAI_JIA_YUAN") {

    override fun run(name: String) {
        // Deploy type is set before init so the SDK starts against Product.
        LiveSDK.deployType=LPConstants.LPDeployType.Product
        LiveSDK.init(Utils.getApp())
    }
}
