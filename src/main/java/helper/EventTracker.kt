package helper

import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import app.config2.JsonBodies
import com.share.healthyproject.ui.school.SchoolRequest
import com.share.healthyproject.ui.school.view.BuyCoursePopView
import com.share.healthyproject.ui.school.view.CourseWriteNotePop
import com.share.healthyproject.ui.school.view.JoinGroupPopView

/**
 * Course events: counts the course entries opened ([track], reported by [flush] when the app exits) and opens
 * the course popups (join group, buy, write note) on the top activity; without one nothing is shown.
 */
object EventTracker {
    private const val TAG = "EventTracker"

    private var trackedCount = 0

    @Synchronized
    fun track() {
        trackedCount++
    }

    @Synchronized
    fun flush() {
        if (trackedCount > 0) {
            Log.i(TAG, "course entries opened: $trackedCount")
            trackedCount = 0
        }
    }

    fun showJoinGroupPop(groupType: Int, qrUrl: String?, listener: JoinGroupPopView.OnJoinListener) {
        val activity = ActivityUtils.getTopActivity() ?: return
        XPopup.Builder(activity)
            .asCustom(JoinGroupPopView(activity, groupType, qrUrl, listener))
            .show()
    }

    fun showBuyPopView(listener: BuyCoursePopView.OnConfirmListener) {
        val activity = ActivityUtils.getTopActivity() ?: return
        XPopup.Builder(activity)
            .asCustom(BuyCoursePopView(activity, listener))
            .show()
    }

    /** The note text goes into [params] under "note" and is sent with the course, chapter and seek time. */
    fun showWriteNotePop(
        params: HashMap<String, Any>,
        cancelListener: CourseWriteNotePop.OnCancelListener,
        callback: SchoolRequest.SubmitCallback
    ) {
        val activity = ActivityUtils.getTopActivity() ?: return
        val submitListener = object : CourseWriteNotePop.OnSubmitListener {
            override fun onSubmit(input: String) {
                params["note"] = input
                SchoolRequest.submitWithLoading(JsonBodies.toJsonBody(params), callback)
            }
        }
        XPopup.Builder(activity)
            .asCustom(CourseWriteNotePop(activity, cancelListener, submitListener))
            .show()
    }
}
