/*
 * A RecyclerView that fades only its top edge while keeping the bottom edge sharp, with a small
 * cache for child views looked up by id.
 */
package com.share.healthyproject.zalrerex.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class FadingEdgeTopRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    private val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    fun getCachedView(id: Int): View? {
        // Returns the cached view first; on a miss it searches with findViewById and stores any
        // hit, so an id that finds nothing is not cached and is searched again on every call.
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

    init {
        isVerticalFadingEdgeEnabled = true
        setFadingEdgeLength(SizeUtils.dp2px(35f))
    }

    /**
     * 拖动的时候消失的边
     */
    override fun getTopFadingEdgeStrength(): Float {
        return super.getTopFadingEdgeStrength()
    }

    /**
     * 底部不显示渐隐边
     */
    override fun getBottomFadingEdgeStrength(): Float {
        return 0f
    }

}
