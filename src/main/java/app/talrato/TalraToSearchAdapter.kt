/*
 * Binds each search result name and highlights the keyword given at construction in green bold
 * text.
 */
package app.talrato

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.share.healthyproject.R
import com.share.healthyproject.ui.talrato.bean.TalraToItemBean

/**
 * 穴位搜索结果Adapter,名称中的关键字高亮加粗
 */
class TalraToSearchAdapter(private val searchKeyWord: String) :
    BaseQuickAdapter<TalraToItemBean, BaseViewHolder>(R.layout.acu_point_result_item_layout) {
    override fun convert(holder: BaseViewHolder, item: TalraToItemBean) {
        val textView = holder.getView<TextView>(R.id.tv_name)
        // Only the first occurrence is found, matching case exactly; a name without the keyword is
        // shown plain.
        val pos = item.name.indexOf(searchKeyWord)
        val spannableString = SpannableStringBuilder(item.name)
        if (pos != -1) {
            val colorSpan = ForegroundColorSpan(Color.parseColor("#299939"))
            // The styled range runs from pos to pos plus keyword length, end exclusive; for name
            // abcd and keyword bc, pos is 1 and the characters at 1 and 2 are styled.
            spannableString.setSpan(colorSpan, pos, pos + searchKeyWord.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val boldFont = StyleSpan(Typeface.BOLD)
            spannableString.setSpan(boldFont, pos, pos + searchKeyWord.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.setText(spannableString)
    }
}
