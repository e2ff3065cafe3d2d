/*
 * Shows a SwitchRoasterTipPopView with the given name and confirm listener as an XPopup over the
 * top activity, and it closes on an outside touch. Without a top activity nothing is shown.
 */
package ui.popup

import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.share.healthyproject.ui.home.popup.SwitchRoasterTipPopView

object RoasterTipPopupHelper {
    fun showSwitchRoasterTip(roasterName: String?, onClickListener: SwitchRoasterTipPopView.ConfirmListener) {
        ActivityUtils.getTopActivity()?.let {
            val switchRoasterTipPopView = SwitchRoasterTipPopView(it, roasterName, onClickListener)
            XPopup.Builder(it).dismissOnTouchOutside(true).asCustom(switchRoasterTipPopView).show()
        }
    }
}
