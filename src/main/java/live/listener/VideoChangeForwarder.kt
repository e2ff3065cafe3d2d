/*
 * Adapts the SDK video listener to the smaller, optional VideoCameraListener. Mode changes and
 * camera hide and show are passed on, while the other events are only logged.
 */
package live.listener

import com.blankj.utilcode.util.LogUtils
import com.zalrerex.sdk.event.OnVideoChangeListener

/**
 * 视频状态变化监听的转发器
 */
class VideoChangeForwarder(val listener: VideoCameraListener?) : OnVideoChangeListener{
    interface VideoCameraListener {
        fun onModeChanging(mode: Int)
        fun onCameraHide()
        fun onCameraShow()
    }

    /**
     * Only the new mode is forwarded and oldMode is dropped. With a null listener this is just a
     * log line.
     */
    override fun onVideoModeChanging(oldMode: Int, mode: Int) {
        LogUtils.d("onVideoModeChanging" + mode)
        listener?.onModeChanging(mode)
    }

    override fun onVideoModeChanged() {
        LogUtils.d("onVideoModeChanged")
    }

    override fun onVideoStart(index: Int) {
        LogUtils.d("onVideoStart" + index)
    }

    override fun onVideoStop(index: Int) {
        LogUtils.d("onVideoStop" + index)
    }

    override fun onCameraHide() {
        listener?.onCameraHide()
    }

    override fun onCameraShow() {
        listener?.onCameraShow()
    }
}
