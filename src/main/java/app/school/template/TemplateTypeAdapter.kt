/*
 * Multi-type adapter for form template rows that picks a provider from each item's type field. The
 * mode value is passed to the three input providers to choose their layout.
 */
package app.school.template

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.share.healthyproject.ui.school.bean.TemplateJson

class TemplateTypeAdapter(private val mode: Int) : BaseProviderMultiAdapter<TemplateJson>(null) {
    init {
        addItemProvider(TextInputProvider(mode))           // Provider 1 (Text Input)
        addItemProvider(CountedInputProvider(mode))        // Provider 2 (Counted Input)
        addItemProvider(AddressPickerProvider(mode))       // Provider 3 (Address Picker)
        addItemProvider(DefaultItemProvider())             // Fallback
    }

    override fun getItemType(data: List<TemplateJson>, position: Int): Int {
        // Types 1 to 3 map to the providers with the same number, and 4 or more map to the
        // fallback's -1. A value of 0 or below passes through unchanged and matches none of the
        // four providers unless it is -1.
        return if (data[position].type < 4) {
            data[position].type
        } else {
            -1
        }
    }
}
