/*
 * Binds each acupoint in the hot-search list by writing its name into the item's name text view;
 * no other field is shown.
 */
package app.talrato

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.share.healthyproject.R
import com.share.healthyproject.ui.talrato.bean.TalraToItemBean

/**
 * @Description 穴位热门搜索Adapter
 */
class TalraToHotAdapter : BaseQuickAdapter<TalraToItemBean, BaseViewHolder>(R.layout.acu_point_hot_item_layout) {
    override fun convert(holder: BaseViewHolder, item: TalraToItemBean) {
        holder.setText(R.id.tv_name, item.name)
    }
}
