/*
 * Shows a channel popup anchored to a view, using whichever activity is currently on top: a
 * VideoTabPop or a VideoTabPopup drop-down.
 */
package app.circle

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.share.healthyproject.ui.circle.bean.VideoTabItem
import com.share.healthyproject.ui.circle.video.VideoTabPop
import videotab.VideoTabPopup

/**
 * 视频频道弹层辅助类
 */
object VideoTabPopHelper {
    /**
     * 显示视频频道弹层
     */
    fun showVideoTabPop(
        anchorView: View,
        list: ArrayList<VideoTabItem>?,
        listener: VideoTabPop.OnTabSelectedListener
    ) {
        // When ActivityUtils.getTopActivity() gives null, no popup is created and the listener is never called.
        val activity = ActivityUtils.getTopActivity()
        if (activity != null) {
            // The popup is built with the list and the listener, set to align its background, and
            // then shown at the anchor.
            VideoTabPop(activity, list, listener)
                .setAlignBackground(true)
                .showPopupWindow(anchorView)
        }
    }


    fun showDropDown(
        anchorView: View,
        list: ArrayList<VideoTabItem>?,
        listener: VideoTabPopup.OnTabClickListener
    ) {
        // As above, nothing is shown when no activity is on top.
        val activity = ActivityUtils.getTopActivity()
        if (activity != null) {

            // Tabs and the click listener are set before the popup drops down below the anchor.
            VideoTabPopup(activity)
                .setTabs(list)
                .setOnTabClickListener(listener)
                .showAsDropDown(anchorView)
        }
    }
}
