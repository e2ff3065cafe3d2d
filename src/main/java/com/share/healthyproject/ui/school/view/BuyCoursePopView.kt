/*
 * Shows a centred purchase popup. Tapping its sign button closes the popup and then calls the
 * confirm listener given to the constructor, and repeat taps within the debounce window are
 * ignored.
 */
package com.share.healthyproject.ui.school.view

import android.content.Context
import android.view.View

import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.CenterPopupView
import com.share.healthyproject.R
import com.share.healthyproject.databinding.CourseDetailBuyBinding

class BuyCoursePopView(context: Context, onClickListener: OnConfirmListener) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        //指定布局
        return R.layout.course_detail_buy
    }

    private lateinit var binding: CourseDetailBuyBinding

    private val listener: OnConfirmListener = onClickListener

    override fun initPopupContent() {
        //可以在这监听相关控件
        super.initPopupContent()
        // binding exists only after this runs, so reading it earlier throws.
        binding = CourseDetailBuyBinding.bind(popupImplView)
        ClickUtils.applySingleDebouncing(binding.signText) { v: View ->
            onConfirmClick(v)
        }
    }

    private fun onConfirmClick(v: View) {
        dismiss()
        listener.onConfirm()
    }

    fun getOnClickListener():OnConfirmListener {
        return listener
    }


    interface OnConfirmListener{
        fun onConfirm()
    }

}
