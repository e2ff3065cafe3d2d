/*
 * A horizontal row showing as many tag labels as fit a given width. setTags clears the old
 * children and then estimates each tag's width from its character count instead of measuring the
 * text. It stops at the first tag whose running total reaches the limit.
 */
package com.share.healthyproject.ui.home.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils

class HomeSuitView(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun setTags(
        tags: List<String>,
        width: Int
    ) {
        removeAllViews()
        // An empty list leaves the row with no children.
        if (tags.isEmpty()) {
            return
        }
        val paint = Paint().apply { textSize = SizeUtils.dp2px(14f).toFloat() }
        var n = 0
        val sw = SizeUtils.dp2px(14f)
        val space = SizeUtils.dp2px(18f)
        // 12dp at the end is kept free of tags.
        val cutW = width - SizeUtils.dp2px(12f)
        for (item in tags) {
            val itemV = TextView(context).apply {
                setTextColor(Color.parseColor("#404040"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                text = item
                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    marginStart = SizeUtils.dp2px(18f)
                }
            }
            // 测量文本的宽度
            val textWidth = n + (sw * item.length) + space
            n = textWidth
            if (n >= cutW) {
                // This is break, not continue, so a shorter tag later in the list is never tried.
                break
            }
            addView(itemV)
        }
    }
}
