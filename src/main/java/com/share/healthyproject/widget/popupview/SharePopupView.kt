/*
 * Shows a bottom sheet with a QR code built from a share link, and lets the user save that image
 * to the gallery or close the sheet. The type of data decides which link is encoded. onCreate
 * builds the bitmap first and only then wires the buttons, so the save handler reads the bitmap
 * made at creation.
 */
package com.share.healthyproject.widget.popupview

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.BottomPopupView
import com.share.healthyproject.R
import com.share.healthyproject.data.bean.NewUserShareFriendBean
import com.share.healthyproject.data.bean.ShareFriendBean
import com.uuzuche.lib_zxing.activity.CodeUtils
import me.goldze.mvvmhabit.utils.FileUtils

/**
 * 底部弹出的分享二维码窗口
 */
class SharePopupView<T>(activity: Activity, private val data: T) :
    BottomPopupView(activity) {

    private var qrBitmap: android.graphics.Bitmap? = null

    private fun bindClickListeners() {
        findViewById<AppCompatTextView>(R.id.tv_cancel).setOnClickListener { onCancelClick(this, it) }
        findViewById<AppCompatButton>(R.id.save_code).setOnClickListener { onSaveClick(this, it) }
    }

    private fun onCancelClick(popup: SharePopupView<T>, view: View) {
        popup.dismiss()
    }

    private fun onSaveClick(popup: SharePopupView<T>, view: View) {
        // qrBitmap is whatever loadQrCode stored; for a data type other than the two handled there
        // it stays null.
        FileUtils.saveBitmapToGallery(context, qrBitmap)
        popup.dismiss()
    }

    private fun loadQrCode() {
        when (data) {
            is ShareFriendBean -> {
                // Encodes the link as a 400 by 400 pixel code with no logo overlay, keeps it for
                // saving and shows it.
                qrBitmap = CodeUtils.createImage(data.shareFriendLink, 400, 400, null)
                findViewById<AppCompatImageView>(R.id.iv_qrcode).setImageBitmap(qrBitmap)
            }

            is NewUserShareFriendBean -> {
                qrBitmap = CodeUtils.createImage(data.newUserShareLink, 400, 400, null)
                findViewById<AppCompatImageView>(R.id.iv_qrcode).setImageBitmap(qrBitmap)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // 加载二维码
        loadQrCode()
        // 绑定点击事件
        bindClickListeners()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.share_view
    }
}
