/*
 * Replaces all children with one inflated text row per tip, in list order, each drawn with line
 * height multiplied by 1.2.
 */
package com.share.healthyproject.ui.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.share.healthyproject.R
import com.share.healthyproject.databinding.ConfirmOrderTipsItemBinding

/**
 * Stacks one text row per tip, each inset 14/8/16 (start/top/end) through SizeUtils.dp2px.
 */
class ConfirmOrderTipsView constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setTips(tipsList: List<String?>) {
        removeAllViews()
        // The view is cleared before this check, so passing an empty list removes tips shown
        // earlier.
        if (tipsList.size == 0) return
        tipsList.forEach { item ->
            val itemView = LayoutInflater.from(getContext())
                .inflate(R.layout.confirm_order_tips_item, null, false)
            val binding = ConfirmOrderTipsItemBinding.bind(itemView)
            // Null entries are accepted and produce a row with empty text.
            binding.textView.text = item
            // Adds no extra spacing and multiplies the line height by 1.2.
            binding.textView.setLineSpacing(0f, 1.2f)
            val layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(SizeUtils.dp2px(14f), SizeUtils.dp2px(8f), SizeUtils.dp2px(16f), 0)
            itemView.layoutParams = layoutParams
            addView(itemView)
        }
    }
}
