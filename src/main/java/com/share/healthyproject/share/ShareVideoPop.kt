/*
 * Bottom sheet for sharing a video to a WeChat chat or to Moments. The icon and the label for each
 * target go through one debounced onClick, which sets the target on the ShareBean, starts the
 * share and dismisses.
 */
package com.share.healthyproject.share

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.BottomPopupView
import com.share.healthyproject.R
import com.share.healthyproject.databinding.ShareVideoPopBinding

import app.share.wechat.WeChatShare

class ShareVideoPop(private val activity: FragmentActivity, private val shareInfo: ShareBean) : BottomPopupView(activity),View.OnClickListener {

    private lateinit var binding :ShareVideoPopBinding
    override fun getImplLayoutId(): Int {
        return R.layout.share_video_pop
    }

    override fun initPopupContent() {
        super.initPopupContent()
        binding = ShareVideoPopBinding.bind(popupImplView)
        // Five views register here; a view missing from this array never reaches onClick.
        ClickUtils.applySingleDebouncing(arrayOf<View>(binding.cancelView,
            binding.wechatText,
            binding.wechatCircleText,
            binding.wechatIcon,
            binding.wechatCircleIcon), this)
    }

    override fun onClick(v: View?) {
        // when compares the clicked view with each binding view; a null or unlisted view matches
        // no branch and nothing happens.
        when(v){
            binding.cancelView -> {
                dismiss()
            }
            binding.wechatIcon, binding.wechatText -> {
                shareInfo.shareType = ShareType.WEIXIN
                WeChatShare.loadIconThenShareCompressed(activity, shareInfo)
                dismiss()
            }
            binding.wechatCircleText, binding.wechatCircleIcon ->{
                shareInfo.shareType = ShareType.WEIXIN_CIRCLE
                WeChatShare.loadIconThenShareCompressed(activity, shareInfo)
                dismiss()
            }
        }
    }
}
