/*
 * Bottom sheet for a prepared image with four choices: cancel, send to a WeChat chat, post to
 * WeChat Moments, or save to the device. The icon and the label of each choice go through one
 * debounced onClick, which acts and then dismisses.
 */
package com.share.healthyproject.share

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.BottomPopupView
import com.share.healthyproject.R
import com.share.healthyproject.databinding.ShareReportBitmapPopBinding

import app.share.wechat.SaveImageHelper
import app.share.wechat.WeChatShare

class ShareHomeHeaderPop(private val activity: FragmentActivity, private val shareInfo: ShareBean) :
    BottomPopupView(activity), View.OnClickListener {
    private lateinit var binding: ShareReportBitmapPopBinding
    override fun getImplLayoutId(): Int {
        return R.layout.share_report_bitmap_pop
    }

    override fun initPopupContent() {
        super.initPopupContent()
        binding = ShareReportBitmapPopBinding.bind(popupImplView)
        // All seven views share this listener, and debouncing drops rapid repeat taps on them.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.stvCancel,
                binding.tvWechat,
                binding.tvWechatCircleFriends,
                binding.imgWechat,
                binding.imgWechatCircleFriends,
                binding.tvSaveNative,
                binding.imgSaveNative
            ),
            this
        )
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.stvCancel -> dismiss()
            binding.imgWechat, binding.tvWechat -> {
                // shareType is written on the caller's ShareBean before sharing, so that object
                // keeps the last chosen target after the popup closes.
                shareInfo.shareType = ShareType.WEIXIN
                WeChatShare.shareImage(activity,shareInfo)
                dismiss()
            }

            binding.tvWechatCircleFriends, binding.imgWechatCircleFriends -> {
                shareInfo.shareType = ShareType.WEIXIN_CIRCLE
                WeChatShare.shareImage(activity,shareInfo)
                dismiss()
            }

            binding.tvSaveNative,binding.imgSaveNative -> {
                // Saving ignores shareType and only needs shareBitmap.
                SaveImageHelper.saveBitmapFromFragment(activity, shareInfo.shareBitmap)
                dismiss()
            }
        }
    }

}
