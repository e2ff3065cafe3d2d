/*
 * Draws a labelled section header above each item of a vertical list, plus one pinned header at
 * the top. getItemOffsets reserves a 64dp inset above every item. onDraw paints a white band with
 * bold text in that inset, and onDrawOver paints the pinned copy for the first visible item over
 * the content. tagProvider must be set before the first draw, because the lateinit property throws
 * if read unset. The list also needs a LinearLayoutManager.
 */
package com.share.healthyproject.ui.disease

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class SectionTagDecoration : RecyclerView.ItemDecoration() {

    // 标签文本回调
    lateinit var tagProvider: (position: Int) -> String

    // 自定义参数
    private val headerHeight = SizeUtils.dp2px(64F)
    private val backgroundPaint = Paint().apply {
        color = Color.parseColor("#ffffff") // 背景色
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#404040") // 文字颜色
        textSize = SizeUtils.dp2px(16F).toFloat()
        typeface = Typeface.DEFAULT_BOLD
    }

    private val textBounds = Rect() // 复用文本边界对象
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Every item gets the inset, so each row has its own header space and not just the first
        // row of a group.
        outRect.top = headerHeight // 预留顶部空间
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()

        // 遍历所有可见子项
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // The label comes from the caller's callback for the adapter position, not the layout
            // position.
            val infoText = tagProvider(position)

            // 绘制标签背景
            val headerTop = child.top.toFloat() - headerHeight
            val headerBottom = child.top.toFloat()

            c.drawRect(left, headerTop, right, headerBottom, backgroundPaint)

            // 绘制文本
            textPaint.getTextBounds(infoText, 0, infoText.length, textBounds)
            // The text starts one text size in from the left padding, giving an indent of about
            // 16dp.
            val textX = left + textPaint.textSize
            // headerHeight / 2 and height() / 2 are integer divisions. With a 160px header and
            // 30px text, the baseline is headerBottom - 80 + 15, which is 65px above the band's
            // bottom.
            val textY =
                headerBottom - headerHeight / 2 + textBounds.height() / 2

            c.drawText(infoText, textX, textY, textPaint)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // 在内容层之上绘制（确保 Header 覆盖内容顶部）
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()

        // 获取当前可见的第一个 Item
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()

        if (firstVisiblePosition != RecyclerView.NO_POSITION) {
            val firstView =
                parent.findViewHolderForLayoutPosition(firstVisiblePosition)!!.itemView

            val headerTop = parent.paddingTop.toFloat()
            val text = tagProvider(firstVisiblePosition)
            // 动态计算 Header 位置（避免覆盖下一个 Item）
            val headerBottom = minOf(
                firstView.bottom.toFloat(),
                parent.paddingTop.toFloat() + headerHeight
            )

            // 绘制悬浮背景
            c.drawRect(0f, headerTop, right, headerBottom, backgroundPaint)

            // 绘制悬浮文本（居中显示）
            textPaint.getTextBounds(text, 0, text.length, textBounds)
            val textX = left + textPaint.textSize
            // Uses the same baseline formula as onDraw, so a shrinking band also pulls its text
            // upward.
            val textY =
                headerBottom - headerHeight / 2 + textBounds.height() / 2

            c.drawText(text, textX, textY, textPaint)
        }
    }
}
