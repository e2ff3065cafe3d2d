package adapter

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.share.healthyproject.R
import com.share.healthyproject.ui.home.search.result.bean.HomeSearchTitleBean
import util.ViewUtils

/**
 * The section titles above the search results: the checked title is dark and bold with its line
 * shown, the others grey.
 */
class HomeSearchTitleAdapter :
    BaseQuickAdapter<HomeSearchTitleBean, BaseViewHolder>(R.layout.home_search_result_title_layout) {

    override fun convert(holder: BaseViewHolder, item: HomeSearchTitleBean) {
        val tvTitle = holder.getView<TextView>(me.goldze.mvvmhabit.R.id.tv_title)
        tvTitle.text = item.title
        tvTitle.setTextColor(Color.parseColor(if (item.check) "#000000" else "#999999"))
        tvTitle.typeface = if (item.check) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        ViewUtils.setVisible(holder.getView(R.id.stv_line), item.check)
    }
}
