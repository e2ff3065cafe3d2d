/*
 * Scans with indexOf from the end of each match, adding one ForegroundColorSpan per match. The
 * colour string goes through Color.parseColor, which throws on a value it cannot parse.
 */
package home.search.history

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * Colours every occurrence of the search keyword in a result title (case-insensitive).
 */
object KeywordHighlighter {
    fun highlight(text: String?, keyword: String?, color: String): CharSequence {
        val source = text ?: ""
        if (keyword.isNullOrEmpty()) return source
        val spannable = SpannableString(source)
        var start = source.indexOf(keyword, ignoreCase = true)
        while (start >= 0) {
            val end = start + keyword.length
            spannable.setSpan(ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Resumes after the match, so matches never overlap: "aaa" with keyword "aa" colours
            // only the first two characters.
            start = source.indexOf(keyword, end, ignoreCase = true)
        }
        return spannable
    }
}
