/*
 * A bottom popup that renders a health report into a shareable image. An off-screen layout is
 * filled with a QR code for shareUrl, the report name, person and date, and up to three diet
 * items, then captured to a bitmap. The full capture is stored on shareInfo.shareBitmap for the
 * share and save actions, and a scaled copy is shown as the preview. onClick reads the binding and
 * shareInfo, so initPopupContent must have run before any tap.
 */
package com.share.healthyproject.share

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.BottomPopupView
import com.share.healthyproject.R
import com.share.healthyproject.databinding.ShareReportBitmapPopBinding
import com.uuzuche.lib_zxing.activity.CodeUtils
import app.share.wechat.SaveImageHelper
import app.share.wechat.WeChatShare

class ShareReportBitmapPop(
    private val activity: AppCompatActivity,
    private val shareInfo: ShareBean
) :
    BottomPopupView(activity), View.OnClickListener {
    private lateinit var binding: ShareReportBitmapPopBinding
    override fun initPopupContent() {
        super.initPopupContent()
        binding = ShareReportBitmapPopBinding.bind(popupImplView)
        val url = shareInfo.shareUrl
        // Builds a 400 by 400 pixel QR bitmap that encodes shareUrl.
        val bitmap = CodeUtils.createImage(url, 400, 400, null)

        // detectionTime is taken as epoch milliseconds and formatted as year-month-day.
        val time = TimeUtils.millis2String(shareInfo.detectionTime,"yyyy-MM-dd")

        // Inflated without a parent and never added to the popup; it exists only to be captured
        // into a bitmap.
        val inflate = LayoutInflater.from(activity).inflate(R.layout.share_report_bitmap_layout, null)
        inflate.findViewById<ImageView>(R.id.img_qr_code).setImageBitmap(bitmap)
        inflate.findViewById<TextView>(R.id.tv_report_name).text = "检测项目：${shareInfo.diseaseName}"
        inflate.findViewById<TextView>(R.id.tv_report_person).text = "检测人：${shareInfo.archivesName}"
        inflate.findViewById<TextView>(R.id.tv_report_time).text = "检测时间：${time}"
        inflate.findViewById<ShareReportContentView>(R.id.ll_content_container).setData(shareInfo.dietListData)

        val captureView = SaveImageHelper.captureView(inflate)
        // The share and save actions use this capture, while the preview below is built from
        // captureView.
        shareInfo.shareBitmap = SaveImageHelper.captureView(inflate)
        //压缩的一张缩略图
        binding.imgBitmap.setImageBitmap(SaveImageHelper.scaleBitmap(captureView , SizeUtils.dp2px(500f)))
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
        return R.layout.share_report_bitmap_pop
    }

    override fun onClick(v: View?) {
        if (v == binding.stvCancel) {
            dismiss()
        } else if (v == binding.imgWechat||v == binding.tvWechat) {
            // shareType is set on shareInfo because that object is the only thing shareImage
            // receives.
            shareInfo.shareType = ShareType.WEIXIN
            WeChatShare.shareImage(activity, shareInfo)
            dismiss()
        } else if (v == binding.tvWechatCircleFriends||v == binding.imgWechatCircleFriends) {
            shareInfo.shareType = ShareType.WEIXIN_CIRCLE
            WeChatShare.shareImage(activity, shareInfo)
            dismiss()
        } else if (v == binding.tvSaveNative||v == binding.imgSaveNative) {
            // Saves the full capture, not the scaled preview shown in the popup.
            SaveImageHelper.saveBitmap(activity, shareInfo.shareBitmap)
            dismiss()
        }
    }
}
