/*
 * Opens the app's share and gift popups over whichever activity ActivityUtils.getTopActivity()
 * reports as on top. Each method builds one popup view, from the given ShareBean or with none for
 * the lesson popup. It shows the popup through an XPopup builder with dismiss-on-outside-touch
 * turned off, so touching outside does not close it. showHomeHeaderShare and showVideoShare take
 * the popup's activity from the caller; the other methods use the top activity for both the view
 * and the builder.
 */
package app.share.wechat

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.share.healthyproject.share.ShareBean
import com.share.healthyproject.share.ShareCenterPopupView
import com.share.healthyproject.share.ShareHabitPopupView
import com.share.healthyproject.share.ShareHomeHeaderPop
import com.share.healthyproject.share.ShareReportBitmapPop
import com.share.healthyproject.share.ShareTestBitmapPop
import com.share.healthyproject.share.ShareVideoPop
import com.share.healthyproject.zalrerex.view.GiveLessonPopView

/**
 * Each method returns without showing anything when ActivityUtils.getTopActivity() yields null.
 */
class ShareHelper {
    
    /**
     * 显示赠送课程弹窗
     */
    fun showLessonPopup() {
        val activity = ActivityUtils.getTopActivity() ?: return
        // The top activity must be an AppCompatActivity here, because any other type makes this
        // cast throw ClassCastException.
        val popupView = GiveLessonPopView(activity as AppCompatActivity)
        XPopup.Builder(activity).dismissOnTouchOutside(false)
                .asCustom(popupView).show()
    }
    
    /**
     * 显示测评报告分享弹窗
     */
    fun showTestReportShare(shareBean: ShareBean) {
        val activity = ActivityUtils.getTopActivity() ?: return
        // Same AppCompatActivity requirement on the top activity as in showLessonPopup.
        val popupView = ShareTestBitmapPop(activity as AppCompatActivity, shareBean)
        XPopup.Builder(activity).dismissOnTouchOutside(false)
                .asCustom(popupView).show()
    }
    
    /**
     * 显示分享中心弹窗
     */
    fun showShareCenter(shareBean: ShareBean, mRouter: String) {
        val activity = ActivityUtils.getTopActivity() ?: return
        // No cast is needed here: ShareCenterPopupView receives the top activity as it is,
        // together with the route string mRouter.
        val popupView = ShareCenterPopupView(mRouter, activity, shareBean)
        XPopup.Builder(activity).dismissOnTouchOutside(false)
                .asCustom(popupView).show()
    }
    
    /**
     * 显示习惯养成分享弹窗
     */
    fun showHabitShare(shareBean: ShareBean) {
        val activity = ActivityUtils.getTopActivity() ?: return
        // ShareHabitPopupView also takes the top activity without a cast.
        val popupView = ShareHabitPopupView(activity, shareBean)
        XPopup.Builder(activity).dismissOnTouchOutside(false)
                .asCustom(popupView).show()
    }
    
    /**
     * 显示首页头部分享弹窗
     */
    fun showHomeHeaderShare(activity: FragmentActivity, shareBean: ShareBean) {
        val currentActivity = ActivityUtils.getTopActivity() ?: return
        // The popup uses the activity passed in, while the builder uses the one from ActivityUtils.getTopActivity(), and
        // these two may differ.
        val popupView = ShareHomeHeaderPop(activity, shareBean)
        XPopup.Builder(currentActivity).dismissOnTouchOutside(false)
                .asCustom(popupView).show()
    }
    
    /**
     * 显示报告分享弹窗
     */
    fun showReportShare(shareBean: ShareBean) {
        val activity = ActivityUtils.getTopActivity() ?: return
        // Same AppCompatActivity requirement as showLessonPopup and showTestReportShare.
        val popupView = ShareReportBitmapPop(activity as AppCompatActivity, shareBean)
        XPopup.Builder(activity).dismissOnTouchOutside(false)
                .asCustom(popupView).show()
    }
    
    /**
     * 显示视频分享弹窗
     */
    fun showVideoShare(activity: FragmentActivity, shareBean: ShareBean) {
        // Same split as showHomeHeaderShare: the popup view gets the caller's activity and the
        // builder gets the top one.
        val currentActivity = ActivityUtils.getTopActivity() ?: return
        val popupView = ShareVideoPop(activity, shareBean)
        XPopup.Builder(currentActivity).dismissOnTouchOutside(false)
                .asCustom(popupView).show()
    }
}
