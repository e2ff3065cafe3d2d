/*
 * Binds one search-history entry to a list row: the name is shown with a leading space, and the
 * delete icon is visible only when the entry's delete flag is true.
 */
package home.search.history

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.share.healthyproject.R
import com.share.healthyproject.ui.home.bean.HomeSearchBean

/**
 * 首页搜索历史
 */
class HomeSearchAdapter() :
    BaseQuickAdapter<HomeSearchBean, BaseViewHolder>(R.layout.home_search_item) {

    override fun convert(holder: BaseViewHolder, item: HomeSearchBean) {
        holder.setText(R.id.tv_name, " " + item.name)
        holder.setGone(R.id.img_delete_item,!item.delete)
    }
}
