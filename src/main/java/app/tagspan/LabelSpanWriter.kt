/*
 * Appends a model's label and a full-width colon to the builder, colours both gold, and returns
 * how many characters were added.
 */
package app.tagspan

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import tabconfig.TabConfig

/**
 * 写入标签名（金色）的文本 span，标签名后接中文冒号
 */
class LabelSpanWriter : SpanWriter {
    private val goldSpan = ForegroundColorSpan(Color.parseColor("#FFCC04"))

    override fun writeSpan(model: TabConfig, startSpanIndex: Int, totalSpannableString: SpannableStringBuilder): Int {
        val label = model.label ?: return 0
        totalSpannableString.append(label)
        val spanLen = label.length
        // label 后追加中文冒号
        totalSpannableString.append("：")

        // The end offset adds 1 for the colon; startSpanIndex must equal the builder's length
        // before the append, or the colour covers the wrong characters.
        totalSpannableString.setSpan(
            goldSpan,
            startSpanIndex,
            startSpanIndex + spanLen + 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spanLen + 1 // 包含 "："
    }
}
