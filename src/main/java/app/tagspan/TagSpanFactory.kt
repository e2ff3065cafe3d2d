package app.tagspan

import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import tabconfig.TabConfig

/**
 * 标签 Span 工厂：
 * 负责把不同 TabConfig 转为 Span 或 UI（如 ImageSpan / View -> Bitmap / 字符样式 Span）
 */
interface TagSpanFactory {

    /**
     * 将给定的 TabConfig 对应的 tagTextView 渲染并转换为 ImageSpan
     * 如果该 model 不需要标签或无法生成 Bitmap，则返回 null
     */
    fun createImageSpan(model: TabConfig, tagTextView: TextView): ImageSpan?

    /**
     * 将 View 渲染为 Bitmap。
     * （默认实现已通过 TagSpanDefaults 提供）
     */
    fun renderToBitmap(view: View): Bitmap?

    /**
     * 将 span 应用到 totalSpannableString（先 append 一个空格并 setSpan，再 append 一个空格）
     * 返回占用的字符长度
     */
    fun applySpan(style: CharacterStyle?, startSpanIndex: Int, totalSpannableString: SpannableStringBuilder): Int

    /**
     * 非 0 时作为测量 View 时的精确高度。
     * 默认实现通过 TagSpanDefaults.getFixedHeight() 返回 0（不限制）。
     */
    fun getFixedHeight(): Int

    object TagSpanDefaults {
        /**
         * 测量 + 布局 + 绘制 到 Bitmap
         */
        fun renderToBitmap(factory: TagSpanFactory, view: View): Bitmap? {
            // A non-zero getFixedHeight() fixes the measured height exactly. Width is always
            // unspecified, so the view takes the width of its content.
            val heightMeasureSpec = if (factory.getFixedHeight() == 0) {
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            } else {
                View.MeasureSpec.makeMeasureSpec(factory.getFixedHeight(), View.MeasureSpec.EXACTLY)
            }
            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(widthMeasureSpec, heightMeasureSpec)
            // Layout must follow measure so that draw() uses the measured bounds. A measured width
            // or height of zero makes Bitmap.createBitmap throw.
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            val bitmap = Bitmap.createBitmap(
                view.measuredWidth,
                view.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            return bitmap
        }

        /**
         * 在 SpannableStringBuilder 中插入一个 character-style（前后各 append 一个空格，span 覆盖第一个空格），
         * 并返回插入的字符数（固定为 2）
         */
        fun applySpan(factory: TagSpanFactory, style: CharacterStyle?, i: Int, totalSpannableString: SpannableStringBuilder): Int {
            // A null style appends nothing and reports 0 characters.
            if (style == null) return 0
            totalSpannableString.append(" ")
            // i must equal the builder length before the first append, or the span misses the
            // space it should cover. For example, i = 5 styles index 5 only.
            totalSpannableString.setSpan(style, i, (i + 1), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            totalSpannableString.append(" ")
            return 2
        }

        /**
         * 默认 fixedHeight = 0（不额外限制）
         */
        fun getFixedHeight(factory: TagSpanFactory): Int {
            return 0
        }
    }
}
