/*
 * Shows XPopup dialogs that cannot be closed by a touch outside or by the back key, so each one
 * must close itself. showPopup uses the caller's context and stores the shown popup in
 * currentPopup. The pay and red-pocket helpers attach to the current top activity instead and
 * leave currentPopup unchanged. When no top activity exists, nothing is shown.
 */
package com.share.healthyproject.zalrerex.utils

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.share.healthyproject.zalrerex.dialog.BottomPayPopupView
import com.share.healthyproject.zalrerex.dialog.RedPocketTipPopupView
import com.share.healthyproject.zalrerex.entity.RedAndCartBean
import com.share.healthyproject.zalrerex.entity.VideoBean

object PopupManager {
    /**
     * Only showPopup assigns this, so it holds the last popup shown through that method, not those
     * from the other two.
     */
    var currentPopup: BasePopupView? = null

    fun showPopup(context: Context, popupView: BasePopupView) {
        // All three methods share the same dismissOnTouchOutside(false) and
        // dismissOnBackPressed(false) builder settings.
        val popup = XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(popupView)
            .show()
        currentPopup = popup  // 将生成的弹框对象赋值给 currentPopup
    }

    fun showBottomPayPopup(totalAmount: Float?, videoBean: VideoBean, redAndCartBean: RedAndCartBean?, payPrice: String?, listener: BottomPayPopupView.OnPayConfirmListener) {
        // The popup attaches to the activity returned by ActivityUtils.getTopActivity(). When that is null, nothing shows
        // and the listener is never called.
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity != null) {
            // The amount, price and cart data are passed to the view unchanged, nulls included;
            // the listener receives the pay confirmation from that view.
            val popupView = BottomPayPopupView(totalAmount, topActivity, videoBean, redAndCartBean, payPrice, listener)
            // 直接显示到当前栈顶activity
            XPopup.Builder(topActivity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(popupView)
                .show()
        }
    }

    /**
     * popupType is passed to RedPocketTipPopupView unchanged. When there is no top activity, no
     * popup appears and the listener is never called.
     */
    fun showRedPocketTip(popupType: Int, videoBean: VideoBean, redAndCartBean: RedAndCartBean?, listener: RedPocketTipPopupView.OnRedPocketActionListener) {
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity != null) {
            val popupView = RedPocketTipPopupView(topActivity, popupType, videoBean, redAndCartBean, listener)
            // 显示到当前栈顶activity
            XPopup.Builder(topActivity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(popupView)
                .show()
        }
    }

}
