/*
 * Turns live-room SDK events into UI actions. Init failure, memberForceout and memberKick each
 * show a toast and finish the activity. Launch and stop go to the optional callback.
 */
package live.listener

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.share.healthyproject.R
import com.zalrerex.sdk.event.LiveInListener
import me.goldze.mvvmhabit.bus.Messenger

/**
 * 直播状态的监听并回调给界面，如直播加载失败或者结束
 */
class LiveRoomListener (val activity: Activity, val callback: LiveRoomCallback?) : LiveInListener {

    interface LiveRoomCallback {
        fun onStop()
        fun onLaunch()
    }

    override fun onInitFail(msg: String?) {
        showAndFinish(msg)
    }

    override fun onLiveStart() {}

    override fun memberForceout() {
        showAndFinish(activity.resources.getString(R.string.member_forceout))
    }

    override fun memberKick() {
        showAndFinish(activity.resources.getString(R.string.member_kick))
    }

    override fun onLaunch() {
        callback?.onLaunch()
    }

    override fun onLiveStop() {
        callback?.onStop()
        // Also sends "live_stop" on the default Messenger under the "LIVE_STOP" token, so
        // receivers outside this activity learn that the live ended.
        Messenger.getDefault().send("live_stop", "LIVE_STOP")
    }

    private fun showAndFinish(msg: String?) {
        ToastUtils.showShort(msg)
        activity.finish()
    }
}
