/*
 * A centered popup that shows shareInfo.sharePopupContent and offers cancel plus two share
 * targets, each reachable by its icon or its label. initPopupContent binds the layout and
 * registers the click handler, so onClick relies on it having run first. A share tap records the
 * target in shareInfo.shareType, hands that same object to WeChatShare.loadIconThenShareScaled,
 * then dismisses the popup.
 */
package com.share.healthyproject.share

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.CenterPopupView
import com.share.healthyproject.R
import com.share.healthyproject.databinding.ShareHabitPopupViewBinding
import app.share.wechat.WeChatShare

class ShareHabitPopupView(private val activity: Activity, private val shareInfo: ShareBean) :
    CenterPopupView(activity) , View.OnClickListener{

    private lateinit var binding: ShareHabitPopupViewBinding
    override fun initPopupContent() {
        super.initPopupContent()
        binding = ShareHabitPopupViewBinding.bind(popupImplView)
        // Each of these five views ignores a repeated tap that falls within the debounce window.
        ClickUtils.applySingleDebouncing(arrayOf<View>(binding.cancelText, binding.wechatText,binding.wechatCircleText,binding.wechatIcon,binding.wechatCircleIcon),this)
        binding.contentText.text = shareInfo.sharePopupContent
    }

    override fun getImplLayoutId(): Int {
        return R.layout.share_habit_popup_view
    }

    override fun onClick(v: View?) {
        if (v==binding.cancelText){
            dismiss()
        }else if (v==binding.wechatIcon||v==binding.wechatText){
            shareInfo.shareType= ShareType.WEIXIN
            WeChatShare.loadIconThenShareScaled(activity, shareInfo)
            dismiss()
        }else if (v==binding.wechatCircleText||v==binding.wechatCircleIcon){
            shareInfo.shareType= ShareType.WEIXIN_CIRCLE
            WeChatShare.loadIconThenShareScaled(activity, shareInfo)
            dismiss()
        }
    }

}
