/*
 * Shows a type 1 template item as a labelled text field whose trimmed text is written back into
 * item.value. A local binding flag stays true while convert fills the field, so changes raised by
 * the bind itself are ignored and only later edits update the item. A positive rule maxLength
 * limits the input, and the attribute "phoneNo" switches the field to numeric input.
 */
package app.school.template

import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.share.healthyproject.R
import com.share.healthyproject.ui.roster.ObserverEditText
import com.share.healthyproject.ui.school.bean.TemplateJson

class TextInputProvider(private val style: Int) : BaseItemProvider<TemplateJson>() {

    /**
     * Leading and trailing spaces stay in the field but are dropped from the stored value.
     */
    private fun updateValue(item: TemplateJson, s: String) {
        item.value = s.trim()
    }

    override val layoutId: Int
        get() = if (style == 0) R.layout.item_type_one else R.layout.pop_item_type_one

    override fun convert(helper: BaseViewHolder, item: TemplateJson) {
        val etName = helper.getView<ObserverEditText>(R.id.et_name)
        helper.setText(R.id.tv_name, item.label)

        // The listener closure captures this flag; each bind creates its own flag and replaces the
        // previous listener.
        var binding = true
        etName.setOnTextChangeListener(object : ObserverEditText.OnTextChangeListener {
            override fun onTextChange(s: String) {
                if (!binding) updateValue(item, s)
            }
        })

        if (TextUtils.isEmpty(item.value)) {
            etName.setText("")
            etName.hint = item.placeholder
        } else {
            etName.setText(item.value)
        }

        val rule = item.rule
        if (rule != null) {
            val maxLength = rule.maxLength

            if (maxLength > 0) {
                etName.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            }
        }

        if (item.attribute == "phoneNo") {
            etName.inputType = InputType.TYPE_CLASS_NUMBER
        }
        // Must stay the last step so that every setText above runs while changes are still
        // ignored.
        binding = false
    }

    override val itemViewType: Int
        get() = 1
}
