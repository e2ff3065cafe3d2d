/*
 * Turns a mostly horizontal drag on a row into a horizontal scroll of that row, clamped between 0
 * and the width of its last child. onInterceptTouchEvent records the touched row and takes over
 * the gesture, and onTouchEvent follows the finger. On release the Scroller settles the row open
 * or shut, and computeScroll applies each step. slidingRow and openRow carry the row across these
 * calls.
 */
package com.share.healthyproject.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A list whose rows slide left to show the menu laid out after their content (the roster's delete button).
 * Only one row is open at a time; touching elsewhere closes it. A row whose menu is hidden does not slide.
 */
class SlideRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val scroller = Scroller(context)
    /**
     * Row under the last ACTION_DOWN. It keeps this value after the gesture, so computeScroll can
     * still animate it.
     */
    private var slidingRow: ViewGroup? = null
    private var openRow: ViewGroup? = null
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var sliding = false

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                lastX = e.x
                sliding = false
                // A settle still running from the previous gesture jumps to its end, so that row
                // is not left half open.
                if (!scroller.isFinished) {
                    scroller.abortAnimation()
                    slidingRow?.scrollTo(scroller.finalX, 0)
                }
                slidingRow = findChildViewUnder(e.x, e.y) as? ViewGroup
                if (openRow != null && openRow !== slidingRow) {
                    close()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(e.x - downX)
                // Intercepts only past the touch slop, when the move is more horizontal than
                // vertical and the row has a visible menu. Vertical drags stay normal list
                // scrolling.
                if (dx > touchSlop && dx > abs(e.y - downY) && menuWidth(slidingRow) > 0) {
                    sliding = true
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val row = slidingRow
        if (!sliding || row == null) {
            return super.onTouchEvent(e)
        }
        val menuWidth = menuWidth(row)
        when (e.action) {
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger left raises scrollX. With a 200px menu, scrollX 150 and an
                // 80px move give 230, which is clamped to 200.
                val target = (row.scrollX + (lastX - e.x)).toInt().coerceIn(0, menuWidth)
                row.scrollTo(target, 0)
                lastX = e.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Snaps open past half the menu: with a 200px menu, scrollX 101 opens and 100
                // closes.
                val open = row.scrollX > menuWidth / 2
                scroller.startScroll(row.scrollX, 0, (if (open) menuWidth else 0) - row.scrollX, 0)
                openRow = if (open) row else null
                sliding = false
                invalidate()
            }
        }
        return true
    }

    override fun computeScroll() {
        val row = slidingRow ?: openRow
        if (row != null && scroller.computeScrollOffset()) {
            row.scrollTo(scroller.currX, 0)
            invalidate()
        }
    }

    /** Slides the open row back. */
    fun close() {
        openRow?.let {
            if (!scroller.isFinished) scroller.abortAnimation()
            it.scrollTo(0, 0)
        }
        openRow = null
    }

    private fun menuWidth(row: ViewGroup?): Int {
        if (row == null || row.childCount < 2) return 0
        val menu = row.getChildAt(row.childCount - 1)
        return if (menu.visibility == View.GONE) 0 else menu.width
    }
}
