/*
 * Appends a model's url text to the builder in white and returns the number of characters added.
 * For the rich-text message type, the text is HTML-unescaped and converted with
 * SpanUtils2.toSpannable before it is appended, and a trailing space follows when path is
 * non-empty. Other types append the url unchanged.
 */
package app.tagspan

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.blankj.utilcode.util.Utils
import expression.SpanUtils2
import tabconfig.TabConfig

/**
 * 写入名字（白色）的文本 span；当 index 为特定类型时，先反转义 HTML 实体（&amp; 与 &#039;）再转换为 SpannableString
 */
class NameSpanWriter : SpanWriter {
    private val whiteSpan = ForegroundColorSpan(Color.parseColor("#ffffff"))

    private fun unescapeHtml(`str`: String): String {
        if (TextUtils.isEmpty(`str`)) {
            return ""
        }
        // "&amp;" is replaced first, so "a&amp;#039;b" becomes "a&#039;b" and then "a'b".
        return (`str`.replace("&amp;", "&")).replace("&#039;", "'")
    }

    override fun writeSpan(model: TabConfig, startSpanIndex: Int, totalSpannableString: SpannableStringBuilder): Int {
        // A null url writes nothing and returns 0.
        val url = model.url ?: return 0
        var spanLen = 0
        if (model.index == TabConfig.MessageType.getRichTextType()) {
            val char =
                SpanUtils2.toSpannable(Utils.getApp(), unescapeHtml(url), "mipmap")
            // The length is taken from the converted text, not the raw url, so both the white span
            // and the return value match what was actually appended; the optional space below is
            // added to it as well.
            spanLen = char.length
            totalSpannableString.append(char)
            if (!TextUtils.isEmpty(model.path)) {
                totalSpannableString.append(" ")
                spanLen += 1
            }
            totalSpannableString.setSpan(
                whiteSpan,
                startSpanIndex,
                startSpanIndex + spanLen,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else {
            spanLen = url.length
            totalSpannableString.append(url)
            totalSpannableString.setSpan(
                whiteSpan, startSpanIndex,
                startSpanIndex + spanLen,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return spanLen
    }
}
