/*
 * Builds a full-width block of solid color, sized in dp, to place inside a LinearLayout parent.
 */
package app.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils

/**
 * @Description 颜色快View的工厂类
 */
object ColorBlockFactory {
    /**
     * 创建一个颜色块
     */
    fun createColorBlockView(context: Context?, height: Float, bgColor: String): View? {
        // Without a context no view can be created, so null is returned and callers must handle
        // it.
        if (context == null) {
            return null
        }
        val view = LinearLayout(context)
        view.setBackgroundColor(Color.parseColor(bgColor))
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The height is given in dp and converted to pixels, replacing the WRAP_CONTENT set above.
        layoutParams.height = SizeUtils.dp2px(height)
        view.layoutParams = layoutParams
        return view
    }
}
