package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.share.healthyproject.R
import com.share.healthyproject.ui.home.search.result.bean.HomeSearchTitleBean

/**
 * The section titles above the search results; the checked one is underlined.
 */
class HomeSearchTitleAdapter :
    BaseQuickAdapter<HomeSearchTitleBean, BaseViewHolder>(R.layout.home_search_result_title_layout) {

    override fun convert(holder: BaseViewHolder, item: HomeSearchTitleBean) {
        holder.setText(me.goldze.mvvmhabit.R.id.tv_title, item.title)
        holder.setGone(R.id.stv_line, !item.check)
    }
}
