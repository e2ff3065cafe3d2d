/*
 * Centered XPopup dialog with a title, a message and cancel and confirm buttons. The constructor
 * fixes the texts and listeners. setBackColor and setTextColor only store colors, which onCreate
 * applies when it binds the views, so they must be called before the popup is created.
 */
package com.share.healthyproject.widget.popupview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.allen.library.shape.ShapeTextView
import com.lxj.xpopup.core.CenterPopupView
import com.share.healthyproject.R
import util.ViewUtils

/**
 * 通用的选择提示框
 */
class CommonTipPopView(
    context: Context,
    private val mTitle: String,
    private val mContent: String,
    private val mCancel:String="取消",
    private val mConfirm:String="确定",
    private val confirmListener: ConfirmListener?,
    private val cancelListener: CancelListener?,
    private val showCancel: Boolean
) : CenterPopupView(context) {

    /**
     * Both colors stay null until set; null leaves the layout's own color unchanged.
     */
    private var cancelTextColor:Int?=null
    private var confirmBackColor:Int?=null

    override fun onCreate() {
        super.onCreate()

        findViewById<AppCompatTextView>(R.id.tv_title).text = mTitle
        // An empty title hides the title view.
        ViewUtils.setVisible(findViewById<AppCompatTextView>(R.id.tv_title), !TextUtils.isEmpty(mTitle))
        findViewById<AppCompatTextView>(R.id.tv_content).text = mContent
        ViewUtils.setVisible(findViewById<ShapeTextView>(R.id.btn_cancel),showCancel)
        findViewById<ShapeTextView>(R.id.btn_cancel).text = mCancel
        findViewById<ShapeTextView>(R.id.btn_confirm).text = mConfirm
        cancelTextColor?.let {
            findViewById<ShapeTextView>(R.id.btn_cancel).setTextColor(it)
        }
        (findViewById<ShapeTextView>(R.id.btn_confirm).background as GradientDrawable).let { shape ->
            confirmBackColor?.let {
                // The cast assumes the confirm button's background is a GradientDrawable; any
                // other drawable throws during onCreate.
                shape.setColor(it)
            }
        }
        findViewById<ShapeTextView>(R.id.btn_cancel).setOnClickListener(this::onCancelClicked)
        findViewById<ShapeTextView>(R.id.btn_confirm).setOnClickListener(this::onConfirmClicked)
    }

    interface CancelListener {
        fun onCancel()
    }

    interface ConfirmListener {
        fun onConfirm()
    }

    fun setBackColor(color: Int) {
        this.confirmBackColor=color
    }

    fun setTextColor(color: Int) {
        this.cancelTextColor=color
    }

    /**
     * Dismisses before calling back; with a null listener, the tap only closes the popup.
     */
    private fun onCancelClicked(view: View) {
        dismiss()
        cancelListener?.onCancel()
    }

    private fun onConfirmClicked(view: View) {
        dismiss()
        confirmListener?.onConfirm()
    }

    /**
     * XPopup inflates this layout as the popup body before onCreate runs.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.layout_base_tip_view
    }
}
