/*
 * Builds a cached image span for models whose total equals 2 by styling the passed TextView with a
 * fixed label, rendering it to a bitmap and wrapping that bitmap in a WeakDrawableSpan. The cache
 * is keyed by the label string, so after the first success later calls return the same span
 * without touching the TextView. applySpan, renderToBitmap and getFixedHeight delegate to
 * TagSpanFactory.TagSpanDefaults, so the view is measured with an unconstrained height.
 */
package app.tagspan

import android.graphics.Bitmap
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.share.healthyproject.R
import com.share.healthyproject.baijia.livemessage.view.DrawablePaintTextView
import com.share.healthyproject.baijia.livemessage.widget.ImageSpanCache
import com.share.healthyproject.baijia.livemessage.widget.WeakDrawableSpan
import tabconfig.TabConfig

class AssistantTagSpanFactory : TagSpanFactory {

    override fun applySpan(
        style: CharacterStyle?,
        i: Int,
        builder: SpannableStringBuilder
    ): Int = TagSpanFactory.TagSpanDefaults.applySpan(this, style, i, builder)

    override fun renderToBitmap(view: View): Bitmap? = TagSpanFactory.TagSpanDefaults.renderToBitmap(this, view)

    override fun createImageSpan(
        model: TabConfig,
        tagTextView: TextView
    ): ImageSpan? {
        // 仅处理 total == 2（助教）
        if (model.total != 2) return null

        val label = "助教"
        // The cache lookup comes before any styling, so on a hit tagTextView is left exactly as
        // the caller passed it.
        val cached = ImageSpanCache.instance.getSpanByKey(label)
        if (cached != null) return cached

        tagTextView.setTextColor(ContextCompat.getColor(tagTextView.context, android.R.color.white))
        tagTextView.setBackgroundResource(R.drawable.live_imagespan_bg)
        tagTextView.setCompoundDrawables(null, null, null, null)
        tagTextView.compoundDrawablePadding = 5
        tagTextView.text = label
        (tagTextView as DrawablePaintTextView).apply {
            setLeftDrawableText("")
            setDrawableTextColor(Color.parseColor("#ffffff"))
            setDrawableTextSize(SizeUtils.dp2px(12f).toFloat())
        }

        // Rendering has to follow all the styling above, because the bitmap is whatever the view
        // draws at this moment; if no bitmap comes back, nothing is cached and null is returned,
        // so the next call styles and renders again.
        val bitmap = renderToBitmap(tagTextView)
        if (bitmap != null) {
            val drawableSpan = WeakDrawableSpan(tagTextView.getContext(), bitmap)
            ImageSpanCache.instance.putSpanByKey(label, drawableSpan)
            return drawableSpan
        }
        return null
    }

    override fun getFixedHeight(): Int = TagSpanFactory.TagSpanDefaults.getFixedHeight(this)
}
