/*
 * Draws list dividers with two overrides. getItemOffsets reserves dividerHeight pixels under each
 * item that should get a line, and onDraw paints the line into that space; both ask hasDivider, so
 * space and line always go to the same items.
 */
package app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A coloured line under each item of a vertical list. The first [setSkipCount] start items (e.g. a header) and
 * the last end items get none.
 */
class DividerDecoration(context: Context?) : RecyclerView.ItemDecoration() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var dividerHeight = 0
    private var marginLeft = 0f
    private var marginRight = 0f
    private var skipStart = 0
    private var skipEnd = 0

    /** [height] in pixels; the margins in pixels, left and right of the line. */
    fun setDivider(color: Int, height: Int, marginLeft: Float, marginRight: Float) {
        paint.color = color
        dividerHeight = height
        this.marginLeft = marginLeft
        this.marginRight = marginRight
    }

    fun setSkipCount(start: Int, end: Int) {
        skipStart = start
        skipEnd = end
    }

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // Items from skipStart up to count − skipEnd − 1 get a line: 10 items, skip 1 and 1, gives
        // positions 1 to 8. Views being removed have no position and get none.
        return position != RecyclerView.NO_POSITION && position >= skipStart && position < count - skipEnd
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasDivider(view, parent)) dividerHeight else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing to draw when no height is set; the offsets are 0 too.
        if (dividerHeight <= 0) return
        val left = parent.paddingLeft + marginLeft
        // The line spans the list's width inside its padding, narrowed by the margins.
        val right = parent.width - parent.paddingRight - marginRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            // The line starts under the item's bottom margin, inside the space getItemOffsets
            // reserved.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            canvas.drawRect(left, top.toFloat(), right, (top + dividerHeight).toFloat(), paint)
        }
    }
}
