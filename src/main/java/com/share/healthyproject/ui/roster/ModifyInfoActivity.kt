package com.share.healthyproject.ui.roster

import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher

import kotlin.jvm.internal.Ref

import me.goldze.mvvmhabit.utils.i_2

/**
 * 编辑框输入长度过滤 InputFilter （最大限制16，达到上限时提示）
 */
class MaxLengthFilter : InputFilter.LengthFilter(16) {
    /**
     * Keeps the 16-character cap of LengthFilter and only adds a prompt on top of it.
     */
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // The prompt depends only on where the edit ends, so it also fires for edits that end at
        // position 16 or later and are still allowed, such as deleting the last character.
        if (dend >= 16) {
            i_2.F("最大限制字数16")
        }
        return super.filter(source, start, end, dest, dstart, dend)
    }
}

/**
 * 编辑框文本监听 TextWatcher （去除 chars 中包含的字符）
 */
class ExcludeCharWatcher(
    private var previousText: Ref.ObjectRef<String>,
    private val modifyInfoActivity: ModifyInfoActivity,
    private val chars: String
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        previousText.element = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        modifyInfoActivity.b.nameEdit.setSelection(s!!.length)
    }

    override fun afterTextChanged(s: Editable?) {
        val currentText = s.toString()

        if (currentText === previousText.element) {
            return
        }
        // Keeps the remaining characters in order, e.g. chars "@#" turns "a@b#" into "ab".
        val stringBuffer = StringBuffer()
        for (i in 0 until currentText.length) {
            if (chars.indexOf(currentText[i]) < 0) {
                stringBuffer.append(currentText[i])
            }
        }
        previousText.element = stringBuffer.toString()
        modifyInfoActivity.c.userName.set(previousText.element)
    }
}
