/*
 * A bottom popup that shows a share card with an icon, QR code, title and description. It also
 * builds a matching off-screen copy and captures that copy as the image to share or save. The
 * on-screen preview and the captured copy are separate views filled from the same shareInfo. The
 * capture is taken at once and again when Glide delivers the icon bitmap, so shareInfo.shareBitmap
 * is set as soon as init finishes but may lack the icon until that load completes. onClick sets
 * shareType on shareInfo before passing it on.
 */
package com.share.healthyproject.share

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.core.BottomPopupView
import com.share.healthyproject.R
import com.share.healthyproject.databinding.TestBitmapPopBinding
import com.uuzuche.lib_zxing.activity.CodeUtils
import app.share.wechat.SaveImageHelper
import app.share.wechat.WeChatShare

class ShareTestBitmapPop(
    private val activity: AppCompatActivity,
    private val shareInfo: ShareBean
) :
    BottomPopupView(activity), View.OnClickListener {
    private lateinit var binding: TestBitmapPopBinding
    override fun initPopupContent() {
        super.initPopupContent()
        binding = TestBitmapPopBinding.bind(popupImplView)
        // Loads the preview icon straight into the on-screen image view.
        Glide.with(activity).load(shareInfo.shareIconUrl).into(binding.bitmapLayout.imgShareHead)
        val url = shareInfo.shareUrl
        // A single 400 by 400 QR bitmap encoding shareUrl, used by both the preview and the
        // captured copy.
        val bitmap = CodeUtils.createImage(url, 400, 400, null)
        binding.bitmapLayout.qrCode.setImageBitmap(bitmap)
        binding.bitmapLayout.tvShareBitmapTitle.text = shareInfo.shareTitle
        binding.bitmapLayout.tvShareBitmapDesc.text = shareInfo.shareDesc


        // Inflated without a parent and never shown; its fields mirror the preview so the captured
        // image matches it.
        val shareView = LayoutInflater.from(activity).inflate(R.layout.share_bitmap_layout, null)

        shareView.findViewById<ImageView>(R.id.qr_code).setImageBitmap(bitmap)
        shareView.findViewById<TextView>(R.id.tv_share_bitmap_title).text =
            shareInfo.shareTitle
        shareView.findViewById<TextView>(R.id.tv_share_bitmap_desc).text =
            shareInfo.shareDesc
        // Stored on shareInfo, where both sharing and saving read it. Taken again once the icon arrives.
        shareInfo.shareBitmap = SaveImageHelper.captureView(shareView)
        shareView.findViewById<ImageView>(R.id.img_share_head).let {
            Glide.with(activity).asBitmap().load(shareInfo.shareIconUrl)
                .into(object : CustomTarget<Bitmap>() {
                    // Runs after the immediate capture above and replaces shareInfo.shareBitmap
                    // with a capture that includes the icon.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        it.setImageBitmap(resource)
                        shareInfo.shareBitmap = SaveImageHelper.captureView(shareView)
                    }

                    // Left empty, so a cleared load does not touch the preview or
                    // shareInfo.shareBitmap.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }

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

    override fun getImplLayoutId(): Int {
        return R.layout.share_test_bitmap_pop
    }

    override fun onClick(v: View?) {
        if (v == binding.stvCancel) {
            dismiss()
        } else if (v == binding.imgWechat || v == binding.tvWechat) {
            shareInfo.shareType = ShareType.WEIXIN
            WeChatShare.shareImage(activity, shareInfo)
            dismiss()
        } else if (v == binding.tvWechatCircleFriends || v == binding.imgWechatCircleFriends) {
            shareInfo.shareType = ShareType.WEIXIN_CIRCLE
            WeChatShare.shareImage(activity, shareInfo)
            dismiss()
        } else if (v == binding.tvSaveNative || v == binding.imgSaveNative) {
            // Saves whichever capture is current, which lacks the icon if tapped before the Glide
            // load finishes.
            SaveImageHelper.saveBitmap(activity, shareInfo.shareBitmap)
            dismiss()
        }
    }
}
