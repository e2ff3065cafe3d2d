/*
 * Bottom popup that builds a live-class invitation card and lets the user share it or save it.
 * When the content initializes, it binds the layout, attaches debounced click listeners and fills
 * the card from a VideoBean parsed from the JSON string stored in MMKV under "VIDEO_BEAN",
 * including a QR code for the living URL. Each share or save click renders the card layout to a
 * bitmap, hands it to WeChat sharing or local saving, keeps it in savedBitmap and closes the
 * popup.
 */
package com.share.healthyproject.zalrerex.view

import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import app.share.wechat.SaveImageHelper
import app.share.wechat.WeChatShare
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.core.BottomPopupView
import com.share.healthyproject.R
import com.share.healthyproject.databinding.GiveLessonPopviewBinding
import com.share.healthyproject.share.ShareType
import com.share.healthyproject.zalrerex.entity.VideoBean
import com.share.healthyproject.utils.ImageLoader
import com.share.healthyproject.utils.MmkvManager
import com.uuzuche.lib_zxing.activity.CodeUtils

/**
 * 直播课邀请分享弹窗
 */
class GiveLessonPopView(private val activity: AppCompatActivity) : BottomPopupView(activity), View.OnClickListener {

    /**
     * Assigned in initPopupContent, which must run before bindLessonInfo or onClick touch any
     * bound view.
     */
    private lateinit var binding: GiveLessonPopviewBinding

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Last card bitmap rendered by a share or save action.
     */
    private var savedBitmap: Bitmap? = null

    fun clearViewCache() {
        viewCache.clear()
    }

    fun getCachedView(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.give_lesson_popview
    }

    /**
     * 绑定课信息
     */
    private fun bindLessonInfo() {
        // Read and parsed each time the popup content initializes. The texts use string
        // concatenation, so a stage named Yoga shows as "-Yoga-", and a null part appears as the
        // text "null".
        val videoBean = GsonUtils.fromJson(MmkvManager.getMmkv().decodeString("VIDEO_BEAN"), VideoBean::class.java)
        val stage = videoBean.stage
        val member = videoBean.member
        val room = videoBean.room
        binding.bitmap.tvStageName.text = "-" + stage?.name + '-'
        binding.bitmap.tvStageDesc.text = stage?.desc
        binding.bitmap.tvClassTime.text = "上课时间：" + stage?.beginStartTime + "-" + stage?.beginEndTime
        binding.bitmap.tvNickName.text = member?.nickName
        binding.bitmap.tvInviteTitle.text = "邀请您一起观看直播课\n“" + room?.name + '”'
        ImageLoader.loadPortrait(member?.headUrl, binding.bitmap.ivHead)
        showQrCode(videoBean.livingUrl)
    }

    /**
     * 生成二维码
     */
    private fun showQrCode(shareUrl: String?) {
        //生成二维码图片
        val qrCodeBitmap = CodeUtils.createImage(shareUrl, ConvertUtils.dp2px(128f), ConvertUtils.dp2px(128f), null)
        (getCachedView(R.id.iv_qrcode) as AppCompatImageView).setImageBitmap(qrCodeBitmap)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        binding = GiveLessonPopviewBinding.bind(popupImplView)
        // 点击监听
        val clickViews = arrayOf<View>(
                binding.stvCancel,
                binding.tvWechat,
                binding.tvWechatCircleFriends,
                binding.imgWechat,
                binding.imgWechatCircleFriends,
                binding.tvSaveNative,
                binding.imgSaveNative
        )
        // Single debouncing lets a burst of quick taps on these views deliver only one onClick, so
        // one tap does not share twice.
        ClickUtils.applySingleDebouncing(clickViews, this)
        // Runs after binding is assigned because it writes into the views under binding.bitmap.
        bindLessonInfo()
    }

    override fun onClick(view: View?) {
        if (view === binding.stvCancel) {
            dismiss()
            return
        }

        if (view === binding.imgWechat || view === binding.tvWechat) {
            // view2Bitmap draws layoutShareContent as it is currently laid out, so the card shows
            // the data that bindLessonInfo filled in.
            val bitmap = ImageUtils.view2Bitmap(binding.bitmap.layoutShareContent)
            savedBitmap = bitmap
            //分享到朋友
            WeChatShare.shareBitmap(activity, bitmap, ShareType.WEIXIN)
            dismiss()
            return
        }

        if (view === binding.tvWechatCircleFriends || view === binding.imgWechatCircleFriends) {
            val bitmap = ImageUtils.view2Bitmap(binding.bitmap.layoutShareContent)
            savedBitmap = bitmap
            //分享到朋友圈
            WeChatShare.shareBitmap(activity, bitmap, ShareType.WEIXIN_CIRCLE)
            dismiss()
            return
        }

        if (view === binding.tvSaveNative || view === binding.imgSaveNative) {
            val bitmap = ImageUtils.view2Bitmap(binding.bitmap.layoutShareContent)
            savedBitmap = bitmap
            //保存到本地
            SaveImageHelper.saveBitmap(activity, bitmap)
            dismiss()
            return
        }
    }

}
