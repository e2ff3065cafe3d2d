/*
 * Strips emoji and spaces from what the user types, and passes the trimmed text to a listener. A
 * TextWatcher added in the constructor checks each change in onTextChanged. Inserted text that
 * containsEmoji matches is deleted and a toast is shown. Then any text that holds a space is
 * rebuilt without spaces through setText. afterTextChanged hands the result to
 * mOnTextChangeListener, which setOnTextChangeListener or direct assignment sets.
 */
package com.share.healthyproject.ui.consult.widget

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import me.goldze.mvvmhabit.utils.ToastUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

class EmojiEditText : AppCompatEditText {
    @JvmOverloads
    constructor(context: Context, atts: AttributeSet? = null) : super(context, atts) {
        // The watcher is attached once per instance, so every later edit goes through it,
        // including the setText call in onTextChanged.
        addTextWatcher()
    }

    interface OnTextChangeListener {
        fun onTextChange(text: String)
    }

    var mOnTextChangeListener: OnTextChangeListener? = null

    private fun addTextWatcher() {
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                //过滤emoji表情
                if (count >= 1) {
                    // The whole inserted part is checked: replacing 2 chars with 3 at start 5
                    // checks index 5 to 7.
                    val charSequence = s?.subSequence(start, start + count)
                    // The check covers the whole insertion, so pasting plain text with one emoji
                    // in it deletes the entire paste, not just the emoji.
                    if (containsEmoji(charSequence.toString())) {
                        ToastUtils.showShort("不支持emoji表情")
                        (s as SpannableStringBuilder).delete(start, start + count)
                    }
                }

                //在输入框中监听并去除空格
                if (s.toString().contains(" ")) {
                    // Splitting on spaces and joining the pieces drops every space: "a b c" gives
                    // ["a","b","c"], which becomes "abc".
                    val str: List<String>? = s?.toString()?.split(" ")
                    val buffer = StringBuffer()
                    for (j in str!!.indices) {
                        buffer.append(str[j])
                    }
                    setText(buffer.toString())
                    // The cursor goes back to where the change began: typing a space at index 3 of
                    // "abc" leaves "abc" with the cursor at 3.
                    setSelection(start) //光标定位输入位置
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Reads the widget's current text rather than s, and trims it before passing it
                // on.
                mOnTextChangeListener?.onTextChange(this@EmojiEditText.text.toString().trim())
            }
        })
    }


    /**
     * find() stops at the first match anywhere in source, so a single emoji is enough to return
     * true.
     */
    private fun containsEmoji(source: String): Boolean {
        // Matches symbols outside the BMP, the symbol blocks U+2100–U+2BFF, the emoji among the
        // CJK marks (〰 〽 ㊗ ㊙), an ASCII char followed by a combining mark, and © ®. Chinese
        // punctuation such as 。《》 and Latin-1 signs such as ¥ · pass.
        val emoji =
            "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\uD83E\uDC00-\uD83E\uDFFF]" +
                "|[\u2100-\u2BFF]|[\u3030\u303D\u3297\u3299]|[\u0030-\u007F][\u20D0-\u20FF]|[\u00A9\u00AE]"
        val pattern: Pattern = Pattern.compile(emoji)
        val matcher: Matcher = pattern.matcher(source)
        return matcher.find()
    }


    fun setOnTextChangeListener(f: OnTextChangeListener?) {
        mOnTextChangeListener = f
    }

}
