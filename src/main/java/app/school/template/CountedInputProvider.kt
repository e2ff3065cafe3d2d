/*
 * Shows a type 2 template item as a text field with a live character counter beside a maximum.
 * convert first sets a no-op text listener, then fills the field and counter from item.value and
 * applies any length limit from item.rule. The real listener is attached only at the end, so any
 * change callback caused by that filling reaches the no-op listener rather than
 * updateValueAndCount.
 */
package app.school.template

import android.text.InputFilter
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.share.healthyproject.R
import com.share.healthyproject.ui.roster.ObserverEditText
import com.share.healthyproject.ui.school.bean.TemplateJson

class CountedInputProvider(private val style: Int) : BaseItemProvider<TemplateJson>() {

    /**
     * Stores the trimmed text but counts the untrimmed length; typing "ab " stores "ab" and shows
     * 3.
     */
    private fun updateValueAndCount(item: TemplateJson, number: TextView, s: String) {
        item.value = s.trim()
        number.text = s.length.toString()
    }

    override val layoutId: Int
        get() = if (style == 0) R.layout.item_type_two else R.layout.pop_item_type_two

    override fun convert(helper: BaseViewHolder, item: TemplateJson) {
        helper.setText(me.goldze.mvvmhabit.R.id.tv_title, item.label)

        val etAddress = helper.getView<ObserverEditText>(R.id.et_address)
        val tvTextNumber = helper.getView<TextView>(R.id.tv_text_number)
        val tvTextTotal = helper.getView<TextView>(R.id.tv_text_total_number)

        etAddress.setOnTextChangeListener(object : ObserverEditText.OnTextChangeListener {
            override fun onTextChange(s: String) {}
        })
        if (TextUtils.isEmpty(item.value)) {
            etAddress.hint = item.placeholder
            etAddress.setText("")
            tvTextNumber.text = "0"
        } else {
            tvTextNumber.text = item.value!!.length.toString()
            etAddress.setText(item.value)
        }

        val rule = item.rule
        if (rule != null) {
            val maxLength = rule.maxLength

            // A positive maxLength sets both the input limit and the total label, and zero or a
            // negative value falls back to a 500 limit. Without a rule, no filter is set and the
            // total label keeps its layout text.
            if (maxLength > 0) {
                tvTextTotal.text = maxLength.toString()
                etAddress.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            } else {
                tvTextNumber.text = "0"
                tvTextTotal.text = "500"
                etAddress.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(500))
            }
        }

        etAddress.setOnTextChangeListener(object : ObserverEditText.OnTextChangeListener {
            override fun onTextChange(s: String) {
                updateValueAndCount(item, tvTextNumber, s)
            }
        })
    }

    /**
     * Matches the type 2 that TemplateTypeAdapter.getItemType returns.
     */
    override val itemViewType: Int
        get() = 2
}
