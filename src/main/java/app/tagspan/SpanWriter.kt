package app.tagspan

import android.text.SpannableStringBuilder
import tabconfig.TabConfig

/**
 * 文本片段写入器：
 * 负责把一个 TabConfig 的文本类 Span（金色标签、白色名字等）写入 totalSpannableString 并返回占用字符长度（spanLen）
 */
interface SpanWriter {
    /**
     * Returns the span length in characters. 0 means nothing was written.
     */
    fun writeSpan(model: TabConfig, startSpanIndex: Int, totalSpannableString: SpannableStringBuilder): Int
}
