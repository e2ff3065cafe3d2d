/*
 * Shows a bottom sheet for writing a study note. The close icon dismisses it and calls the
 * optional cancel listener. A text listener keeps a character count and the publish colour in step
 * with the input, and publishing hands the text to the optional submit listener.
 */
package com.share.healthyproject.ui.school.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.share.healthyproject.R
import com.share.healthyproject.databinding.CourseWriteNotePopupBinding

/**
 * 写笔记。
 */
class CourseWriteNotePop(context: Context,cancelListenr: OnCancelListener?,submitListener:OnSubmitListener?) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        //指定布局
        return R.layout.course_write_note_popup
    }

    private lateinit var binding: CourseWriteNotePopupBinding
    private val clickListener: OnCancelListener? = cancelListenr
    interface OnCancelListener {
        fun onCancel()
    }
    override fun initPopupContent() {
        super.initPopupContent()
        binding = CourseWriteNotePopupBinding.bind(popupImplView)
        // Enlarges the touch area of the small close icon by 12 so it is easier to hit.
        ClickUtils.expandClickArea(binding.imgClose,12)
        ClickUtils.applySingleDebouncing(binding.imgClose) { v ->
            dismiss()
            clickListener?.onCancel()
        }
        // 输入字数监听
        binding.etInputNote.setOnTextChangeListener {text ->
            //设置显示
            if (TextUtils.isEmpty(text)) {
                binding.tvInputCount.text = "0/"
                binding.tvPublish.setTextColor(Color.parseColor("#520DA131"))
            } else {
                // The count uses trimmed text, so "  ab " shows "2/"; whitespace-only input shows
                // "0/" yet still gets the full publish colour.
                val realInputText = text.trim()
                binding.tvInputCount.text = "${realInputText.length}/"
                binding.tvPublish.setTextColor(Color.parseColor("#0DA131"))
            }
        }
        // 提交发布
        ClickUtils.applySingleDebouncing(binding.tvPublish) {
            // Blank or whitespace-only input shows a toast and keeps the sheet open. Otherwise the
            // untrimmed text goes to the listener before the sheet is dismissed.
            if(TextUtils.isEmpty(binding.etInputNote.text.toString().trim())) {
                ToastUtils.showShort("请输入学习笔记")
                return@applySingleDebouncing
            }
            if(submitListener!=null) {
                submitListener.onSubmit(binding.etInputNote.text.toString())
            }
            dismiss()
        }
    }

    private val submitListener: OnSubmitListener? = submitListener
    interface OnSubmitListener {
        // 提交发布
        fun onSubmit(input: String)
    }

}
