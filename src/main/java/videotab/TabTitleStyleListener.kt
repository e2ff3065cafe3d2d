/*
 * Restyles one tab title as the pager reports selection changes. Selected titles get normal weight
 * and #999999, deselected ones get bold and #333333, both at 12sp. The holder's TextView must be
 * set before the first callback, or !! throws.
 */
package videotab

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import app.fragment.EmptyPagerTitleListener
import kotlin.jvm.internal.Ref

internal class TabTitleStyleListener(private val titleRef: Ref.ObjectRef<TextView>) : EmptyPagerTitleListener() {
    override fun onSelected(index: Int, total: Int) {
        titleRef.element!!.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        titleRef.element!!.textSize = 12f
        titleRef.element!!.setTextColor(Color.parseColor("#999999"))
    }

    override fun onDeselected(index: Int, total: Int) {
        titleRef.element!!.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        titleRef.element!!.textSize = 12f
        titleRef.element!!.setTextColor(Color.parseColor("#333333"))
    }
}
