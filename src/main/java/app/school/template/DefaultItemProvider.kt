/*
 * Fallback provider for view type -1, which TemplateTypeAdapter assigns to item types of 4 or
 * more. It inflates item_type_default and binds nothing.
 */
package app.school.template

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.share.healthyproject.R
import com.share.healthyproject.ui.school.bean.TemplateJson

class DefaultItemProvider : BaseItemProvider<TemplateJson>() {
    override val itemViewType: Int
        get() = -1

    override val layoutId: Int
        get() = R.layout.item_type_default

    override fun convert(helper: BaseViewHolder, item: TemplateJson) {
    }
}
