/*
 * Styles one tab of the strip as the selection changes. A selected tab gets bold text and a
 * visible underline, and a deselected tab gets normal text and a hidden underline. Text size 16
 * and color #444444 are the same in both states.
 */
package circle.article

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.allen.library.shape.ShapeTextView
import app.fragment.EmptyPagerTitleListener
import util.ViewUtils

class TabSelectionListener(
    private val tabTitle: TextView,
    private val tabLine: ShapeTextView,
) : EmptyPagerTitleListener() {

    override fun onSelected(index: Int, totalCount: Int) {
        tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        tabTitle.setTextSize(16f)
        tabTitle.setTextColor(Color.parseColor("#444444"))
        // 线条的设置
        ViewUtils.show(tabLine)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        tabTitle.setTextSize(16f)
        tabTitle.setTextColor(Color.parseColor("#444444"))
        // 线条的设置
        ViewUtils.hide(tabLine)
    }
}
