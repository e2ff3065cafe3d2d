package com.share.healthyproject.ui.roster

import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.share.healthyproject.widget.popupview.CommonTipPopView

/**
 * 弹窗工具类
 */

object PopupDialogHelper {
    /**
     * 显示确认删除弹窗
     */
    fun showConfirmDialog(
        confirmListener: CommonTipPopView.ConfirmListener,
        cancelListener: CommonTipPopView.CancelListener
    ) {
        // The popup attaches to the activity returned by ActivityUtils.getTopActivity(). When that is null, nothing is
        // shown and neither listener is ever called.
        val activity = ActivityUtils.getTopActivity()
        if (activity != null) {
            // Both dialogs are built with the same dismissOnTouchOutside(false) and isDestroyOnDismiss(true) settings.
            XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(
                    CommonTipPopView(
                        activity,
                        "确认删除？",
                        "该操作删除后，用户的全部信息都会清除哦～",
                        "确认",
                        "取消",
                        confirmListener,
                        cancelListener,
                        true
                    )
                ).show()
        }
    }

    /**
     * 显示输入弹窗
     */
    fun showInputDialog(
        title: String?,
        unit: String?,
        initialValue: String? = "",
        listener: MineInfoPopView.InputConfirmListener?
    ) {
        val activity = ActivityUtils.getTopActivity()
        // When no activity is available, the input popup is skipped and the listener never fires.
        if (activity != null) {
            XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(
                    MineInfoPopView(activity, title, unit, initialValue, listener)
                ).show()
        }
    }
}
