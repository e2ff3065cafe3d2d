/*
 * Shows tip popups over the current top activity using XPopup and CommonTipPopView. Each method
 * builds its view and shows it immediately. Most of these popups ignore touches outside them and
 * are destroyed on dismiss, but the information source tip closes on an outside touch. An MMKV
 * flag, IS_NEED_SHOW_TIPS, limits that tip to one automatic appearance.
 */
package app.ui.tips

import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.share.healthyproject.ui.disease.pop.InfoSourceTipPop
import com.share.healthyproject.utils.MmkvManager
import com.share.healthyproject.widget.popupview.CommonTipPopView

/**
 * Every popup attaches to the activity returned by ActivityUtils.getTopActivity() at call time.
 */
object TipPopups {

    fun showUnmatchedReportTip(
        diseaseName: String,
        confirmListener: CommonTipPopView.ConfirmListener
    ) {
        val activity = ActivityUtils.getTopActivity()
        // The disease name is inserted, inside quotes, into the message text.
        val content = "根据你提供的信息，当前症状可能不属于\"$diseaseName\""
        val commonTipPopView = CommonTipPopView(
            activity, "未匹配到报告", content, "",
            "确定", confirmListener, null, false
        )
        XPopup.Builder(activity).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
            .asCustom(commonTipPopView)
            .show()
    }

    fun showReportReadyTip() {
        val activity = ActivityUtils.getTopActivity()
        val commonTipPopView = CommonTipPopView(
            activity, "报告已生成",
            "可在【我的】-【健康报告】中查看", "",
            "确定", null, null, false
        )
        XPopup.Builder(activity).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
            .asCustom(commonTipPopView)
            .show()
    }

    fun showInfoSourceTipIfNeeded() {
        // The flag defaults to true when it has never been written, so the first call shows the
        // tip, after which showInfoSourceTip stores false.
        showInfoSourceTip(MmkvManager.getMmkv().decodeBool("IS_NEED_SHOW_TIPS", true))
    }

    /**
     * Called directly with the default argument, this shows the tip regardless of the stored flag
     * and still clears it.
     */
    fun showInfoSourceTip(show: Boolean = true) {
        if (show) {
            val activity = ActivityUtils.getTopActivity()
            val builder = XPopup.Builder(activity)
                .dismissOnTouchOutside(true)
            builder.asCustom(InfoSourceTipPop(activity))
                .show()
            // Only shown once
            MmkvManager.getMmkv().encode("IS_NEED_SHOW_TIPS", false)
        }
    }

    fun showExitResultPageTipPopup(onConfirmListener: CommonTipPopView.ConfirmListener) {
        val activity = ActivityUtils.getTopActivity()
        val commonTipPopView = CommonTipPopView(
            activity, "温馨提示", "不关联个人信息本次检测报告则不保留\n请谨慎操作哦～", "确认退出",
            "选择绑定人", onConfirmListener,
            object : CommonTipPopView.CancelListener {
                // Cancel finishes the activity captured when the popup was built, which may differ
                // from the activity on top when the button is pressed.
                override fun onCancel() {
                    activity.finish()
                }
            }, true
        )
        XPopup.Builder(activity).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
            .asCustom(commonTipPopView)
            .show()
    }

    fun showExitSelectPerson(onCancelListener: CommonTipPopView.CancelListener) {
        val activity = ActivityUtils.getTopActivity()
        // Uses the same text as showExitResultPageTipPopup but sets no confirm listener, and the
        // caller's cancel listener takes the place of the one that finishes the activity.
        val commonTipPopView = CommonTipPopView(
            activity, "温馨提示", "不关联个人信息本次检测报告则不保留\n请谨慎操作哦～", "确认退出",
            "取消", null, onCancelListener, true
        )
        XPopup.Builder(activity).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
            .asCustom(commonTipPopView)
            .show()
    }
}
