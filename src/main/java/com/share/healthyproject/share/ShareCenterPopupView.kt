/*
 * Shows a centered popup that previews the share title and description and lets the user choose a
 * share action. Clicks on every button go to one debounced listener. onClick sets shareType on the
 * caller's ShareBean and passes it to WeChatShare, or hands it to a new ShareHelper for a report
 * share. Each action then dismisses the popup.
 */
package com.share.healthyproject.share

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.CenterPopupView
import com.share.healthyproject.R
import com.share.healthyproject.databinding.ShareCenterPopupBinding
import app.share.wechat.ShareHelper
import app.share.wechat.WeChatShare

/***
 *
 * 分享
 */
class ShareCenterPopupView(
    private val mRouter: String,
    private val activity: Activity,
    private val shareInfo: ShareBean
) : CenterPopupView(activity), View.OnClickListener {

    /**
     * lateinit, so onClick depends on initPopupContent having run before any click.
     */
    private lateinit var binding: ShareCenterPopupBinding

    override fun getImplLayoutId(): Int {
        return R.layout.share_center_popup_view
    }

    override fun initPopupContent() {
        super.initPopupContent()
        binding = ShareCenterPopupBinding.bind(popupImplView)
        val viewItem = arrayOf<View>(
            binding.stvCancel,
            binding.tvWechat,
            binding.tvWechatCircleFriends,
            binding.imgWechat,
            binding.imgWechatCircleFriends,
            binding.tvGenerateBit,
            binding.imgGenerateBit,
        )
        // Rapid repeat taps on these views fire onClick only once, which avoids duplicate shares.
        ClickUtils.applySingleDebouncing(viewItem, this)
        // A null title or description is shown as empty text.
        binding.tvContent.text = "${shareInfo.shareTitle.orEmpty()}\n${shareInfo.shareDesc.orEmpty()}"
    }

    /**
     * Each icon and its text label run the same branch.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.stvCancel -> {
                dismiss()
            }

            binding.imgWechat, binding.tvWechat -> {
                // The caller's ShareBean keeps this shareType after the popup closes.
                shareInfo.shareType = ShareType.WEIXIN
                WeChatShare.loadIconThenShareScaled(activity, shareInfo)
                dismiss()
            }

            binding.tvWechatCircleFriends, binding.imgWechatCircleFriends -> {
                shareInfo.shareType = ShareType.WEIXIN_CIRCLE
                WeChatShare.loadIconThenShareScaled(activity, shareInfo)
                dismiss()
            }

            // This branch leaves shareType unchanged.
            binding.tvGenerateBit, binding.imgGenerateBit -> {
                val shareHelper = ShareHelper()
                shareHelper.showReportShare(shareInfo)
                dismiss()
            }
        }
    }
}
